/*
 * Enumerates request outcomes: one success and three kinds of failure.
 */
package analytics;

public enum RequestStatus {
    SUCCESS,
    SERVER_ERROR,
    NO_CONNECTIVITY,
    UNKNOWN_ERROR
}
