/*
 * Creates the navigation action from the background screen to the crop-background screen, carrying
 * a non-null image path and two int ratios. Both constructors are private, so the static factory
 * is the only way to get an action. Its setters can change the arguments before use. Callers read
 * getActionId for the navigation action and getArguments for a Bundle of the values.
 */
package com.ralretia.vn.b1_project.ui.background;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ralretia.vn.b1_project.R;

import java.util.HashMap;

public class BackgroundFragmentDirections {
	/**
	 * Never instantiated; the class only groups the static action factory.
	 */
	private  BackgroundFragmentDirections() {
	}

	@NonNull
	public static ActionBackgroundFragmentToCropBackgroundFragment actionBackgroundFragmentToCropBackgroundFragment(
			@NonNull String pathImage, int ratioWidth, int ratioHeight) {
		// All three arguments are required here, so the returned action always carries every key.
		return new ActionBackgroundFragmentToCropBackgroundFragment(pathImage, ratioWidth, ratioHeight);
	}

	public static class ActionBackgroundFragmentToCropBackgroundFragment implements NavDirections {
		/**
		 * Raw map holding the String path and the boxed Integer ratios under their argument names.
		 */
		private final HashMap arguments = new HashMap();

		@SuppressWarnings("unchecked")
		private  ActionBackgroundFragmentToCropBackgroundFragment(@NonNull String pathImage,
				int ratioWidth, int ratioHeight) {
			// Rejecting null before storing means the map never holds a null path.
			if (pathImage == null) {
				throw new IllegalArgumentException("Argument \"pathImage\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("pathImage", pathImage);
			this.arguments.put("ratioWidth", ratioWidth);
			this.arguments.put("ratioHeight", ratioHeight);
		}

		@NonNull
		@SuppressWarnings("unchecked")
		public ActionBackgroundFragmentToCropBackgroundFragment setPathImage(
				@NonNull String pathImage) {
			if (pathImage == null) {
				throw new IllegalArgumentException("Argument \"pathImage\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("pathImage", pathImage);
			return this;
		}

		@NonNull
		@SuppressWarnings("unchecked")
		public ActionBackgroundFragmentToCropBackgroundFragment setRatioWidth(int ratioWidth) {
			// The setters change this action in place and return it for chaining; they do not make
			// a copy.
			this.arguments.put("ratioWidth", ratioWidth);
			return this;
		}

		@NonNull
		@SuppressWarnings("unchecked")
		public ActionBackgroundFragmentToCropBackgroundFragment setRatioHeight(int ratioHeight) {
			this.arguments.put("ratioHeight", ratioHeight);
			return this;
		}

		@Override
		@SuppressWarnings("unchecked")
		@NonNull
		public Bundle getArguments() {
			Bundle __result = new Bundle();
			// Copies only the keys that are present into a fresh Bundle on each call, so edits to
			// the returned Bundle do not affect the action.
			if (arguments.containsKey("pathImage")) {
				String pathImage = (String) arguments.get("pathImage");
				__result.putString("pathImage", pathImage);
			}
			if (arguments.containsKey("ratioWidth")) {
				int ratioWidth = (int) arguments.get("ratioWidth");
				__result.putInt("ratioWidth", ratioWidth);
			}
			if (arguments.containsKey("ratioHeight")) {
				int ratioHeight = (int) arguments.get("ratioHeight");
				__result.putInt("ratioHeight", ratioHeight);
			}
			return __result;
		}

		@SuppressWarnings("unchecked")
		@NonNull
		public String getPathImage() {
			return (String) arguments.get("pathImage");
		}

		@SuppressWarnings("unchecked")
		public int getRatioWidth() {
			return (int) arguments.get("ratioWidth");
		}

		@SuppressWarnings("unchecked")
		public int getRatioHeight() {
			return (int) arguments.get("ratioHeight");
		}

		/**
		 * Two actions are equal only when each argument's presence and value match and they share
		 * the same action id.
		 */
		@Override
		public boolean equals(Object object) {
			if (this == object) {
				return true;
			}
			if (object == null || getClass() != object.getClass()) {
				return false;
			}
			ActionBackgroundFragmentToCropBackgroundFragment that = (ActionBackgroundFragmentToCropBackgroundFragment) object;
			if (arguments.containsKey("pathImage") != that.arguments.containsKey("pathImage")) {
				return false;
			}
			if (getPathImage() != null ? !getPathImage().equals(that.getPathImage()) : that.getPathImage() != null) {
				return false;
			}
			if (arguments.containsKey("ratioWidth") != that.arguments.containsKey("ratioWidth")) {
				return false;
			}
			if (getRatioWidth() != that.getRatioWidth()) {
				return false;
			}
			if (arguments.containsKey("ratioHeight") != that.arguments.containsKey("ratioHeight")) {
				return false;
			}
			if (getRatioHeight() != that.getRatioHeight()) {
				return false;
			}
			if (getActionId() != that.getActionId()) {
				return false;
			}
			return true;
		}

		@Override
		public int hashCode() {
			int result = 1;
			// Starting from 1, folds the path's hash (0 when null), both ratios and the action id
			// with multiplier 31.
			result = 31 * result + (getPathImage() != null ? getPathImage().hashCode() : 0);
			result = 31 * result + getRatioWidth();
			result = 31 * result + getRatioHeight();
			result = 31 * result + getActionId();
			return result;
		}

		@Override
		public String toString() {
			return "ActionBackgroundFragmentToCropBackgroundFragment(actionId=" + getActionId() + "){"
					+ "pathImage=" + getPathImage()
					+ ", ratioWidth=" + getRatioWidth()
					+ ", ratioHeight=" + getRatioHeight()
					+ "}";
		}

		/**
		 * Id of the navigation graph action this object triggers; it is the same for every
		 * instance.
		 */
		@Override
		public int getActionId() {
			return R.id.action_backgroundFragment_to_cropBackgroundFragment;
		}
	}
}
