/*
 * Declares an empty package-private final class with no members or behaviour.
 */
package uk.co.midatro.database;

final class ConfigurationDAO$1 {}
