/*
 * Yes-or-no roll driven by a fraction; LinesGame passes the share of grown cells.
 */
package com.rensalix.ad.ai;

public interface ChanceRoll {
	boolean roll(float fraction);
}
