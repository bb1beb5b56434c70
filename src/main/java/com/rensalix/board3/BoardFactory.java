package com.rensalix.board3;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.pieces.PieceType;
import com.rensalix.app.AppContext;
import com.rensalix.prefs.Preferences;
import com.rensalix.codec.CodecHelperApi;
import com.rensalix.board2.GameInfo;
import com.rensalix.board2.PieceInfo;
import com.rensalix.orientation.BoardOrientation;
import com.rensalix.events.ErrorEventType;
import com.rensalix.events.EventBus;
import com.rensalix.ui.view.AnimationConfig;

/**
 * Holds one supplier per dependency and calls none of them until get(), so constructing this
 * builds nothing.
 */
public final class BoardFactory<TYPE extends PieceType> implements a.a.c_2 {
	private final javax.a.a_2<AppContext> resourceResolver;
	private final javax.a.a_2<TileBoard.TileBoardDependencies<TYPE>> tileBoardDependencies;
	private final javax.a.a_2<BoardOrientation> displayConfig;
	private final javax.a.a_2<CodecHelperApi> session;
	private final javax.a.a_2<AssetManager> assetManager;
	private final javax.a.a_2<GameInfo> settings;
	private final javax.a.a_2<BoardActor.SizeHolder> boardStyle;
	private final javax.a.a_2<ImageBoard.ImageBoardDependencies> imageBoardDependencies;
	private final javax.a.a_2<Measurer<TYPE>> measurer;
	private final javax.a.a_2<PieceInfo> clock;
	private final javax.a.a_2<EventBus<ErrorEventType>> levelData;
	private final javax.a.a_2<AnimationConfig> viewContext;
	private final javax.a.a_2<Preferences> preferences;

	@Override
	public final Object get() {
		// Every call asks all thirteen suppliers again and returns a new factory. Whether the
		// dependencies are shared depends on those suppliers. All argument types differ, so a
		// swapped order fails to compile.
		return new BoardActor.BoardActorFactory<>(resourceResolver.get(), tileBoardDependencies.get(), displayConfig.get(), session.get(), assetManager.get(), settings.get(), boardStyle.get(), imageBoardDependencies.get(), measurer.get(), clock.get(), levelData.get(), viewContext.get(), preferences.get());
	}

	/**
	 * Only stores the suppliers. Their field names do not describe them; the type parameters show
	 * what each one yields.
	 */
	public BoardFactory(javax.a.a_2<AppContext> resourceResolver, javax.a.a_2<TileBoard.TileBoardDependencies<TYPE>> tileBoardDependencies, javax.a.a_2<BoardOrientation> displayConfig, javax.a.a_2<CodecHelperApi> session, javax.a.a_2<AssetManager> assetManager, javax.a.a_2<GameInfo> settings, javax.a.a_2<BoardActor.SizeHolder> boardStyle, javax.a.a_2<ImageBoard.ImageBoardDependencies> imageBoardDependencies, javax.a.a_2<Measurer<TYPE>> measurer, javax.a.a_2<PieceInfo> clock, javax.a.a_2<EventBus<ErrorEventType>> levelData, javax.a.a_2<AnimationConfig> viewContext, javax.a.a_2<Preferences> preferences) {
		this.resourceResolver = resourceResolver;
		this.tileBoardDependencies = tileBoardDependencies;
		this.displayConfig = displayConfig;
		this.session = session;
		this.assetManager = assetManager;
		this.settings = settings;
		this.boardStyle = boardStyle;
		this.imageBoardDependencies = imageBoardDependencies;
		this.measurer = measurer;
		this.clock = clock;
		this.levelData = levelData;
		this.viewContext = viewContext;
		this.preferences = preferences;
	}
}
