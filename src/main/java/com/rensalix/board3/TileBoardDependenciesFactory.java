package com.rensalix.board3;

import com.rensalix.a.inject.TypedImage;
import com.rensalix.pieces.PieceType;
import com.rensalix.orientation.BoardOrientation;

/**
 * Each get() asks the four suppliers again and builds a new dependency bundle. The argument order
 * follows the bundle's constructor.
 */
public final class TileBoardDependenciesFactory<TYPE extends PieceType> implements a.a.c_2 {
	private final javax.a.a_2<TypedImage.Factory<TYPE>> pieceFactory;
	private final javax.a.a_2<BoardOrientation> displayConfig;
	private final javax.a.a_2<BoardActor.SizeHolder> boardStyle;
	private final javax.a.a_2<Measurer<TYPE>> measurer;

	@Override
	public final Object get() {
		return new TileBoard.TileBoardDependencies<>(pieceFactory.get(), displayConfig.get(), boardStyle.get(), measurer.get());
	}

	/**
	 * Stores the suppliers without calling them.
	 */
	public TileBoardDependenciesFactory(javax.a.a_2<TypedImage.Factory<TYPE>> pieceFactory, javax.a.a_2<BoardOrientation> displayConfig, javax.a.a_2<BoardActor.SizeHolder> boardStyle, javax.a.a_2<Measurer<TYPE>> measurer) {
		this.pieceFactory = pieceFactory;
		this.displayConfig = displayConfig;
		this.boardStyle = boardStyle;
		this.measurer = measurer;
	}
}
