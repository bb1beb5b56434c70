/*
 * Wraps one event label string in a final public field.
 */
package com.rensalix.analytics;

public final class EventLabel
{
    public final String value;

    public EventLabel(String value)
    {
        this.value = value;
    }
}
