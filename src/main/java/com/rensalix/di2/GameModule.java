package com.rensalix.di2;

/**
 * Has no members; the app-wide factories of this package store it but never read it.
 */
public class GameModule {
}
