/*
 * Fades every upcoming piece on the panel over 0.2 seconds, either to nearly invisible or back to
 * full opacity, and flips the panel's shared dimmed flag.
 */
package com.rensalix;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

final class DimToggleRunnable implements Runnable {

    private final GameBoardHud.ScorePanel panel;

    private DimToggleRunnable(GameBoardHud.ScorePanel panel) {
        this.panel = panel;
    }

    public static Runnable create(GameBoardHud.ScorePanel panel) {
        return new DimToggleRunnable(panel);
    }

    @Override
    public final void run() {
        GameBoardHud.ScorePanel panel = this.panel;
        for (Image piece : panel.pieces) {
            piece.addAction(Actions.alpha(panel.dimmed ? 1f : 0.03f, 0.2f));
        }
        // Flipped after the loop, so a dimmed panel fades to 1 and an undimmed one fades to 0.03.
        panel.dimmed = !panel.dimmed;
    }
}
