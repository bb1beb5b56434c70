/*
 * Eighteen piece types, a SMALL and GROWN pair for each colour, named COLOUR_SIZE. Colour and size
 * helpers work by splitting and rebuilding these names, so each prefix must match a
 * LinesPieceColor constant. Ids are ordinals, and the nested Factory maps an id back through the
 * cached array.
 */
package com.rensalix.serializable.lines.models;

import com.rensalix.model.identity.Identifiable;
import com.rensalix.model.piece.PieceTypes;
import com.rensalix.piece.PieceType;

public enum LinesPieceType implements PieceType {
    GREEN_SMALL,
    GREEN_GROWN,
    PURPLE_SMALL,
    PURPLE_GROWN,
    YELLOW_SMALL,
    YELLOW_GROWN,
    RED_SMALL,
    RED_GROWN,
    PINK_SMALL,
    PINK_GROWN,
    ORANGE_SMALL,
    ORANGE_GROWN,
    CYAN_SMALL,
    CYAN_GROWN,
    BLUE_SMALL,
    BLUE_GROWN,
    GREY_SMALL,
    GREY_GROWN,
    ;

    private static final LinesPieceType[] CACHED_VALUES = values();

    @Override
    public final int getId() {
        return ordinal();
    }

    public final boolean isGrown() {
        return toString().endsWith("GROWN");
    }

    public final LinesPieceColor getColor() {
        return LinesPieceColor.valueOf(getColorString());
    }

    private String getColorString() {
        // Takes the text before the first underscore. For example, "PURPLE_GROWN" gives "PURPLE",
        // so colour names themselves must contain no underscore.
        return toString().split("_")[0];
    }

    public final LinesPieceType getGrownType() {
        // For example, RED_SMALL gives RED_GROWN, and RED_GROWN maps to itself.
        return valueOf(getColorString() + "_GROWN");
    }

    public final LinesPieceType getSmallType() {
        return valueOf(getColorString() + "_SMALL");
    }

    public static LinesPieceType smallTypeFromColor(LinesPieceColor color) {
        return LinesPieceType.valueOf(color.toString() + "_SMALL");
    }

    public static LinesPieceType grownTypeFromColor(LinesPieceColor color) {
        return LinesPieceType.valueOf(color.toString() + "_GROWN");
    }

    public static final class Factory implements PieceTypes.Factory<LinesPieceType> {

        @Override
        public final Identifiable[] values() {
            return valuesArray();
        }

        @Override
        public final LinesPieceType create(int id) {
            return CACHED_VALUES[id];
        }

        /**
         * Returns the shared cached array itself, not a copy.
         */
        public final LinesPieceType[] valuesArray() {
            return CACHED_VALUES;
        }
    }
}
