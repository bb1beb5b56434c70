package com.rensalix.di;

/**
 * The TextService that AppModule2 hands out.
 */
public final class Text implements TextService {
}
