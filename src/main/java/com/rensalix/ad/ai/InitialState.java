/*
 * Supplies the starting pieces for a level. LinesGame places each entry's type on its cell and
 * stores the whole list as the first history move.
 */
package com.rensalix.ad.ai;

import com.rensalix.serializable.lines.models.LinesPieceType;
import com.rensalix.serializable.tile.Cell;

import java.util.List;

public interface InitialState {
	final class PieceEntry {
		public final LinesPieceType type;
		public final Cell cell;

		public PieceEntry(LinesPieceType type, Cell cell) {
			this.type = type;
			this.cell = cell;
		}
	}

	List<PieceEntry> initialEntries(int level);
}
