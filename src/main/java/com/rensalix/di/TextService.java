package com.rensalix.di;

/**
 * The app's text service.
 */
public interface TextService {
}
