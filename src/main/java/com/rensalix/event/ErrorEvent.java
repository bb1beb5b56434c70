package com.rensalix.event;

/**
 * An error caught by the program, with what was being done.
 */
public final class ErrorEvent extends ErrorEventType {
    public final String tag;
    public final Exception exception;

    public ErrorEvent(String tag, Exception exception) {
        super(EventType.GAME_EXCEPTION);
        this.tag = tag;
        this.exception = exception;
    }
}
