#!/bin/bash
# Stand-in for the passwd program of an SSH host, for the SSH integration's tests and runs by
# hand (stubs.StandInHosts runs it for every command): it asks for the current and the new
# password as passwd does, and records the new one in the users file (lines user:password) that
# the stand-in SSH server logs users in with. Usage: passwd.sh USERS_FILE USER
users="$1"
user="$2"
printf 'Current password: '
read -r current
if ! grep -qxF "$user:$current" "$users"; then
	echo "passwd: Authentication token manipulation error"
	exit 1
fi
printf 'New password: '
read -r new
printf 'Retype new password: '
read -r again
if [ "$new" != "$again" ]; then
	echo "Sorry, passwords do not match."
	exit 1
fi
awk -v u="$user" 'index($0, u ":") != 1' "$users" > "$users.new"
echo "$user:$new" >> "$users.new"
mv "$users.new" "$users"
echo "passwd: password updated successfully"
