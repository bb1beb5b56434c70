package com.rensalix.policy;

/**
 * The game's shared evaluator.
 */
public interface EvaluatorApi {
}
