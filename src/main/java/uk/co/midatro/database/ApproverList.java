/*
 * Holds the three one-letter flag codes for approver, blocker and not-selected markings.
 */
package uk.co.midatro.database;

public class ApproverList {
    public static final String APPROVER_FLAG = "A";
    public static final String BLOCKER_FLAG = "B";
    public static final String NOT_SELECTED_FLAG = "N";
}
