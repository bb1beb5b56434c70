/*
 * Injection factory that builds a new TileBoard.TileBoardDependencies on each get(). It pulls one
 * value from each of its four providers and passes them in constructor order. Because it
 * implements the raw dagger.internal.Factory, get() returns Object and callers cast to the generic
 * dependencies type.
 */
package com.rensalix.board3;

import com.rensalix.a.inject.TypedImage;
import com.rensalix.piece.PieceType;
import com.rensalix.orientation.BoardOrientation;

public final class TileBoardDependenciesFactory<TYPE extends PieceType> implements dagger.internal.Factory {
	private final javax.inject.Provider<TypedImage.Factory<TYPE>> pieceFactory;
	private final javax.inject.Provider<BoardOrientation> displayConfig;
	private final javax.inject.Provider<BoardActor.SizeHolder> boardStyle;
	private final javax.inject.Provider<Measurer<TYPE>> measurer;

	@Override
	public final Object get() {
		// The order matters: piece factory, orientation, size holder, then measurer, as the
		// TileBoardDependencies constructor expects.
		return new TileBoard.TileBoardDependencies<>(pieceFactory.get(), displayConfig.get(), boardStyle.get(), measurer.get());
	}

	/**
	 * No provider is called during construction, so each one is resolved only when get() runs.
	 */
	public TileBoardDependenciesFactory(javax.inject.Provider<TypedImage.Factory<TYPE>> pieceFactory, javax.inject.Provider<BoardOrientation> displayConfig, javax.inject.Provider<BoardActor.SizeHolder> boardStyle, javax.inject.Provider<Measurer<TYPE>> measurer) {
		this.pieceFactory = pieceFactory;
		this.displayConfig = displayConfig;
		this.boardStyle = boardStyle;
		this.measurer = measurer;
	}
}
