/*
 * Declares a single no-argument close method for data access objects to implement.
 */
package uk.co.midatro.database;

public interface ClosableDAO {
    void close();
}
