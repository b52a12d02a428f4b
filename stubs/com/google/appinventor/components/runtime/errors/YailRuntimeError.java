// Stand-in for the component runtime's errors.YailRuntimeError: only what this project's screens
// and the other stubs use, written from those callers.
package com.google.appinventor.components.runtime.errors;

/** An error that the app reports to its user, with a type that titles the report. */
public class YailRuntimeError extends RuntimeException {
    private final String errorType;

    public YailRuntimeError(String message, String errorType) {
        super(message);
        this.errorType = errorType;
    }

    public String getErrorType() {
        return errorType;
    }
}
