/*
 * Maps cells between the model and the on-screen view, rotating them by 180 degrees while the
 * board is flipped. Flipping requires the flip config to be set and the settings to be one-player
 * or network with a human on the second side. A 180-degree rotation is its own inverse, so
 * toViewCell and toModelCell apply the same mapping.
 */
package com.rensalix.orientation;

import com.rensalix.game.AudioPlayer;
import com.rensalix.game.CellMapper;
import com.rensalix.serializable.settings.GameSettingsType;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

public final class BoardOrientation {
    private final AudioPlayer game;
    public final CellMapper<Cell, Dimension> board;
    private final BoardOrientation.FlipConfig flipConfig;

    public BoardOrientation(AudioPlayer game, CellMapper<Cell, Dimension> board, BoardOrientation.FlipConfig flipConfig) {
        this.game = game;
        this.board = board;
        this.flipConfig = flipConfig;
    }

    // Rotates the cell by 180 degrees while the board is flipped.
    private Cell mirror(Cell cell) {
        if (isFlipped()) {
            Dimension dimension = this.board.getDimension();
            // Example: with 8 rows and 8 columns, cell (0, 2) maps to (7, 5), and mapping that
            // again returns (0, 2).
            cell = Cell.of(dimension.getNumberOfRows() - 1 - cell.getRow(), dimension.getNumberOfColumns() - 1 - cell.getColumn());
        }
        return cell;
    }

    public final Cell toViewCell(Cell cell) {
        // Null passes through as null, so callers can map an absent cell without checking it
        // first.
        if (cell == null) {
            return null;
        } else {
            return mirror(cell);
        }
    }

    /**
     * Uses the same rotation as toViewCell, since applying it twice restores the original cell.
     */
    public final Cell toModelCell(Cell cell) {
        if (cell == null) {
            return null;
        } else {
            return mirror(cell);
        }
    }

    public final boolean isFlipped() {
        boolean result = true;
        if (this.flipConfig.flipped) {
            TwoPlayerBoardGameSettings settings = this.game.getSettings();
            // The result stays true only for one-player or network games whose second side is
            // human. Any other game type, or a non-human second side, clears it.
            if (settings.getType() != GameSettingsType.ONE_PLAYER && settings.getType() != GameSettingsType.NETWORK || !settings.isHuman(GameSide.SECOND)) {
                result = false;
            }
            if (result) {
                return result;
            }
        }
        // Reached when flipping is off in the config or the settings ruled it out.
        return false;
    }

    public static final class FlipConfig {
        final boolean flipped;

        /**
         * The only constructor sets flipped to false, so a config built this way makes isFlipped
         * return false.
         */
        public FlipConfig() {
            this.flipped = false;
        }
    }
}
