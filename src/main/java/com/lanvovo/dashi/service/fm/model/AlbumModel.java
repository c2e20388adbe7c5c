/*
 * Gson model for one album, with counts, background image, description, favorite flag, title date,
 * teacher uid and a continue-playback point, plus two nested holders. Every field but type carries
 * @Expose, so a Gson set to use only exposed fields neither reads nor writes type, and it must be
 * set in code.
 */
package com.lanvovo.dashi.service.fm.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 描述：专辑model
 */

public class AlbumModel implements Serializable {

	/**
	 * Fixes the stream id; changing it breaks reading stored albums.
	 */
	private static final long serialVersionUID = -4432793458211620824L;
	@Expose
	@SerializedName("audio_total")
	private int audioTotal;
	@Expose
	@SerializedName("background_image")
	private String backgroundImage;
	@Expose
	@SerializedName("comment_total")
	private int commentTotal;
	@Expose
	@SerializedName("continue_play")
	private ContinuePlayModel continuePlay;
	@Expose
	@SerializedName("description")
	private String description;
	@Expose
	@SerializedName("favorite_total")
	private int favoriteTotal;
	@Expose
	private String id;
	/**
	 * Held as an int from is_favorite, while AudioListItemModel reads the same key as a boolean.
	 */
	@Expose
	@SerializedName("is_favorite")
	private int isFavorite;
	@Expose
	private String name;
	/**
	 * Filled from the JSON key show_title_date as a day and month pair.
	 */
	@Expose
	@SerializedName("show_title_date")
	private TitleData showTitleData;
	@Expose
	@SerializedName("show_title_type")
	private int showTitleType;
	@Expose
	@SerializedName("teacher_uid")
	private String teacherUid;
	private String type;

	public int getAudioTotal() {
		return audioTotal;
	}

	public String getBackgroundImage() {
		return backgroundImage;
	}

	public int getCommentTotal() {
		return commentTotal;
	}

	public ContinuePlayModel getContinuePlay() {
		return continuePlay;
	}

	public String getDescription() {
		return description;
	}

	public int getFavoriteTotal() {
		return favoriteTotal;
	}

	public String getId() {
		return id;
	}

	/**
	 * Returns the int flag exactly as received, not a boolean.
	 */
	public int isFavorite() {
		return isFavorite;
	}

	public String getName() {
		return name;
	}
	public String getType() {
		return type;
	}
	public TitleData getShowTitleData() {
		return showTitleData;
	}

	public int getShowTitleType() {
		return showTitleType;
	}

	public String getTeacherUid() {
		return teacherUid;
	}

	public void setAudioTotal(int audioTotal) {
		this.audioTotal = audioTotal;
	}

	public void setBackgroundImage(String backgroundImage) {
		this.backgroundImage = backgroundImage;
	}

	public void setCommentTotal(int commentTotal) {
		this.commentTotal = commentTotal;
	}

	public void setContinuePlay(ContinuePlayModel continuePlay) {
		this.continuePlay = continuePlay;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setFavoriteTotal(int favoriteTotal) {
		this.favoriteTotal = favoriteTotal;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setFavorite(int favorite) {
		isFavorite = favorite;
	}

	public void setName(String name) {
		this.name = name;
	}
	public void setType(String type) {
		this.type = type;
	}

	public void setShowTitleData(TitleData showTitleData) {
		this.showTitleData = showTitleData;
	}

	public void setShowTitleType(int showTitleType) {
		this.showTitleType = showTitleType;
	}

	public void setTeacherUid(String teacherUid) {
		this.teacherUid = teacherUid;
	}

	/**
	 * A non-static inner class, so Java serialization of a TitleData also writes its enclosing
	 * AlbumModel.
	 */
	public class TitleData implements Serializable {

		private static final long serialVersionUID = -4939225858159675539L;
		@Expose
		@SerializedName("day")
		private String day;
		@Expose
		@SerializedName("month")
		private String month;

		public String getDay() {
			return day;
		}

		public String getMonth() {
			return month;
		}

		public void setDay(String day) {
			this.day = day;
		}

		public void setMonth(String month) {
			this.month = month;
		}
	}

	/**
	 * Also a non-static inner class. With no serialVersionUID, its stream id is computed from the
	 * class shape, so changing its members breaks reading earlier streams.
	 */
	public class ContinuePlayModel implements Serializable{
		@Expose
		@SerializedName("id")
		private String id;
		@Expose
		@SerializedName("name")
		private String name;
		@Expose
		@SerializedName("play_duration")
		private String playDuration;

		public String getId() {
			return id;
		}

		public String getName() {
			return name;
		}

		/**
		 * Stays the string the server sent; no unit or parsing is applied here.
		 */
		public String getPlayDuration() {
			return playDuration;
		}

		public void setId(String id) {
			this.id = id;
		}

		public void setName(String name) {
			this.name = name;
		}

		public void setPlayDuration(String playDuration) {
			this.playDuration = playDuration;
		}
	}
}
