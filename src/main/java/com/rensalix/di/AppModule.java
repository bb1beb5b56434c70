/*
 * Module class with no members; several factories in this package take an instance and store it.
 */
package com.rensalix.di;

public final class AppModule {

}
