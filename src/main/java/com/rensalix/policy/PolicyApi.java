package com.rensalix.policy;

/**
 * The game's shared policy.
 */
public interface PolicyApi {
}
