package com.rensalix.services;

import com.rensalix.processing.Processor;

/**
 * The app's Processor.
 */
public final class ServiceProcessor implements Processor {
}
