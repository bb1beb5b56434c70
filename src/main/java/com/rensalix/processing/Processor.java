package com.rensalix.processing;

/**
 * Processes the app's service requests.
 */
public interface Processor {
}
