/*
 * Declares no members; AiSettingsFactory and StoreFactory receive an instance of it.
 */
package com.rensalix.di;

public final class CoreModule {}
