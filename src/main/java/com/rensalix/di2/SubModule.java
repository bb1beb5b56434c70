/*
 * Final GameModule with nothing added; PlayerModeFactory takes it as its module.
 */
package com.rensalix.di2;

public final class SubModule extends GameModule {

}
