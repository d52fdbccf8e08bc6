/*
 * Bundles several unrelated helpers into one final class with no instance fields. It holds static
 * attribute-id arrays for Material-style widgets, and an AC4 header writer and sync-frame parser
 * that share the SAMPLE_COUNTS table and a 7-byte header layout. It also has an ad-overlay
 * launcher that either calls the parcel's callbacks and passes control to u5.a_2.b, or builds an
 * explicit intent for the ads activity and passes it to n1_2.h. The rest are one-method
 * implementations of library callbacks: an extractor output that drops all tracks, a
 * key-pair-generator factory, a GIF encoder that writes source bytes, a codec scorer and a
 * listener event. No method reads or writes state left by another, so the methods can be called in
 * any order.
 */
package app.media;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.bumptech.glide.load.EncodeStrategy;
import app.image.options.Options;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.util.ByteBufferUtil;
import com.google.android.exoplayer2.audio.Ac4Util;
import com.google.android.exoplayer2.extractor.DummyTrackOutput;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.util.ParsableBitArray;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.Util;
import com.google.android.gms.ads.internal.client.AdClickListener;
import com.google.android.gms.ads.internal.overlay.AdLauncherIntentInfoParcel;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.crypto.tink.subtle.EngineWrapper;

import java.io.File;
import java.io.IOException;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import s5.q_2;

import u5.p_2;

import v5.n1_2;

import v6.fa0;
import v6.ji0;
import v6.pp1;
import v6.xs0;

/**
 * Implements six interfaces at once. Every field is static, so each instance behaves the same and
 * can be passed wherever any one of these interfaces is expected.
 */
public final class MediaOverlayHelper implements fa0, ExtractorOutput, ListenerSet.Event<p_2>,
        EngineWrapper<KeyPairGenerator>, MediaCodecUtil.ScoreProvider<MediaCodecInfo>, ResourceEncoder {

    /**
     * Each array lists attribute ids, with platform ids before the app's own. When an array is
     * passed to obtainStyledAttributes, the returned TypedArray is indexed by position in that
     * array. Inserting, removing or reordering an entry therefore shifts every later index for any
     * code that reads values by index.
     */
    public static final int[] APP_BAR_ATTRS = {
            android.R.attr.background,
            android.R.attr.touchscreenBlocksFocus,
            android.R.attr.keyboardNavigationCluster,
            com.fensavan.callerid.name.location.R.attr.elevation,
            com.fensavan.callerid.name.location.R.attr.expanded,
            com.fensavan.callerid.name.location.R.attr.liftOnScroll,
            com.fensavan.callerid.name.location.R.attr.liftOnScrollTargetViewId,
            com.fensavan.callerid.name.location.R.attr.statusBarForeground
    };
    /**
     * Holds only app-defined ids, so index 0 is layout_scrollEffect and index 2 is
     * layout_scrollInterpolator for any reader of a TypedArray built from it.
     */
    public static final int[] APP_BAR_LAYOUT_ATTRS = {
            com.fensavan.callerid.name.location.R.attr.layout_scrollEffect,
            com.fensavan.callerid.name.location.R.attr.layout_scrollFlags,
            com.fensavan.callerid.name.location.R.attr.layout_scrollInterpolator
    };
    public static final int[] BADGE_ATTRS = {
            com.fensavan.callerid.name.location.R.attr.backgroundColor,
            com.fensavan.callerid.name.location.R.attr.badgeGravity,
            com.fensavan.callerid.name.location.R.attr.badgeRadius,
            com.fensavan.callerid.name.location.R.attr.badgeTextColor,
            com.fensavan.callerid.name.location.R.attr.badgeWidePadding,
            com.fensavan.callerid.name.location.R.attr.badgeWithTextRadius,
            com.fensavan.callerid.name.location.R.attr.horizontalOffset,
            com.fensavan.callerid.name.location.R.attr.horizontalOffsetWithText,
            com.fensavan.callerid.name.location.R.attr.maxCharacterCount,
            com.fensavan.callerid.name.location.R.attr.number,
            com.fensavan.callerid.name.location.R.attr.verticalOffset,
            com.fensavan.callerid.name.location.R.attr.verticalOffsetWithText
    };
    /**
     * The three platform ids take indices 0 to 2, so the first app attribute, backgroundTint, sits
     * at index 3.
     */
    public static final int[] BOTTOM_SHEET_ATTRS = {
            android.R.attr.maxWidth,
            android.R.attr.maxHeight,
            android.R.attr.elevation,
            com.fensavan.callerid.name.location.R.attr.backgroundTint,
            com.fensavan.callerid.name.location.R.attr.behavior_draggable,
            com.fensavan.callerid.name.location.R.attr.behavior_expandedOffset,
            com.fensavan.callerid.name.location.R.attr.behavior_fitToContents,
            com.fensavan.callerid.name.location.R.attr.behavior_halfExpandedRatio,
            com.fensavan.callerid.name.location.R.attr.behavior_hideable,
            com.fensavan.callerid.name.location.R.attr.behavior_peekHeight,
            com.fensavan.callerid.name.location.R.attr.behavior_saveFlags,
            com.fensavan.callerid.name.location.R.attr.behavior_skipCollapsed,
            com.fensavan.callerid.name.location.R.attr.gestureInsetBottomIgnored,
            com.fensavan.callerid.name.location.R.attr.marginLeftSystemWindowInsets,
            com.fensavan.callerid.name.location.R.attr.marginRightSystemWindowInsets,
            com.fensavan.callerid.name.location.R.attr.marginTopSystemWindowInsets,
            com.fensavan.callerid.name.location.R.attr.paddingBottomSystemWindowInsets,
            com.fensavan.callerid.name.location.R.attr.paddingLeftSystemWindowInsets,
            com.fensavan.callerid.name.location.R.attr.paddingRightSystemWindowInsets,
            com.fensavan.callerid.name.location.R.attr.paddingTopSystemWindowInsets,
            com.fensavan.callerid.name.location.R.attr.shapeAppearance,
            com.fensavan.callerid.name.location.R.attr.shapeAppearanceOverlay
    };
    /**
     * Seven platform ids come first, at indices 0 to 6, so checkedIcon is at index 7 and
     * textStartPadding at the last index, 41.
     */
    public static final int[] CHIP_ATTRS = {
            android.R.attr.textAppearance,
            android.R.attr.textSize,
            android.R.attr.textColor,
            android.R.attr.ellipsize,
            android.R.attr.maxWidth,
            android.R.attr.text,
            android.R.attr.checkable,
            com.fensavan.callerid.name.location.R.attr.checkedIcon,
            com.fensavan.callerid.name.location.R.attr.checkedIconEnabled,
            com.fensavan.callerid.name.location.R.attr.checkedIconTint,
            com.fensavan.callerid.name.location.R.attr.checkedIconVisible,
            com.fensavan.callerid.name.location.R.attr.chipBackgroundColor,
            com.fensavan.callerid.name.location.R.attr.chipCornerRadius,
            com.fensavan.callerid.name.location.R.attr.chipEndPadding,
            com.fensavan.callerid.name.location.R.attr.chipIcon,
            com.fensavan.callerid.name.location.R.attr.chipIconEnabled,
            com.fensavan.callerid.name.location.R.attr.chipIconSize,
            com.fensavan.callerid.name.location.R.attr.chipIconTint,
            com.fensavan.callerid.name.location.R.attr.chipIconVisible,
            com.fensavan.callerid.name.location.R.attr.chipMinHeight,
            com.fensavan.callerid.name.location.R.attr.chipMinTouchTargetSize,
            com.fensavan.callerid.name.location.R.attr.chipStartPadding,
            com.fensavan.callerid.name.location.R.attr.chipStrokeColor,
            com.fensavan.callerid.name.location.R.attr.chipStrokeWidth,
            com.fensavan.callerid.name.location.R.attr.chipSurfaceColor,
            com.fensavan.callerid.name.location.R.attr.closeIcon,
            com.fensavan.callerid.name.location.R.attr.closeIconEnabled,
            com.fensavan.callerid.name.location.R.attr.closeIconEndPadding,
            com.fensavan.callerid.name.location.R.attr.closeIconSize,
            com.fensavan.callerid.name.location.R.attr.closeIconStartPadding,
            com.fensavan.callerid.name.location.R.attr.closeIconTint,
            com.fensavan.callerid.name.location.R.attr.closeIconVisible,
            com.fensavan.callerid.name.location.R.attr.ensureMinTouchTargetSize,
            com.fensavan.callerid.name.location.R.attr.hideMotionSpec,
            com.fensavan.callerid.name.location.R.attr.iconEndPadding,
            com.fensavan.callerid.name.location.R.attr.iconStartPadding,
            com.fensavan.callerid.name.location.R.attr.rippleColor,
            com.fensavan.callerid.name.location.R.attr.shapeAppearance,
            com.fensavan.callerid.name.location.R.attr.shapeAppearanceOverlay,
            com.fensavan.callerid.name.location.R.attr.showMotionSpec,
            com.fensavan.callerid.name.location.R.attr.textEndPadding,
            com.fensavan.callerid.name.location.R.attr.textStartPadding
    };
    public static final int[] CHIP_GROUP_ATTRS = {
            com.fensavan.callerid.name.location.R.attr.checkedChip,
            com.fensavan.callerid.name.location.R.attr.chipSpacing,
            com.fensavan.callerid.name.location.R.attr.chipSpacingHorizontal,
            com.fensavan.callerid.name.location.R.attr.chipSpacingVertical,
            com.fensavan.callerid.name.location.R.attr.selectionRequired,
            com.fensavan.callerid.name.location.R.attr.singleLine,
            com.fensavan.callerid.name.location.R.attr.singleSelection
    };
    public static final int[] CLOCK_FACE_ATTRS = {
            com.fensavan.callerid.name.location.R.attr.clockFaceBackgroundColor,
            com.fensavan.callerid.name.location.R.attr.clockNumberTextColor
    };
    public static final int[] CLOCK_HAND_ATTRS = {
            com.fensavan.callerid.name.location.R.attr.clockHandColor,
            com.fensavan.callerid.name.location.R.attr.materialCircleRadius,
            com.fensavan.callerid.name.location.R.attr.selectorSize
    };
    public static final int[] EXTENDED_FAB_BEHAVIOR_ATTRS = {
            com.fensavan.callerid.name.location.R.attr.behavior_autoHide,
            com.fensavan.callerid.name.location.R.attr.behavior_autoShrink
    };
    /**
     * A single-entry array, so its only value is at index 0. EXTENDED_FAB_BEHAVIOR_ATTRS repeats
     * the same id at index 0 and adds behavior_autoShrink at index 1.
     */
    public static final int[] FAB_BEHAVIOR_ATTRS = {
            com.fensavan.callerid.name.location.R.attr.behavior_autoHide
    };
    public static final int[] FLOW_LAYOUT_ATTRS = {
            com.fensavan.callerid.name.location.R.attr.itemSpacing,
            com.fensavan.callerid.name.location.R.attr.lineSpacing
    };
    public static final int[] FOREGROUND_LAYOUT_ATTRS = {
            android.R.attr.foreground,
            android.R.attr.foregroundGravity,
            com.fensavan.callerid.name.location.R.attr.foregroundInsidePadding
    };
    /**
     * Mixes one platform id with two app ids. inputType is at index 0, and simpleItems is at index
     * 2.
     */
    public static final int[] AUTO_COMPLETE_ATTRS =
            {
                    android.R.attr.inputType,
                    com.fensavan.callerid.name.location.R.attr.simpleItemLayout,
                    com.fensavan.callerid.name.location.R.attr.simpleItems
            };
    public static final int[] MATERIAL_BUTTON_ATTRS =
            {
                    android.R.attr.background,
                    android.R.attr.insetLeft,
                    android.R.attr.insetRight,
                    android.R.attr.insetTop,
                    android.R.attr.insetBottom,
                    android.R.attr.checkable,
                    com.fensavan.callerid.name.location.R.attr.backgroundTint,
                    com.fensavan.callerid.name.location.R.attr.backgroundTintMode,
                    com.fensavan.callerid.name.location.R.attr.cornerRadius,
                    com.fensavan.callerid.name.location.R.attr.elevation,
                    com.fensavan.callerid.name.location.R.attr.icon,
                    com.fensavan.callerid.name.location.R.attr.iconGravity,
                    com.fensavan.callerid.name.location.R.attr.iconPadding,
                    com.fensavan.callerid.name.location.R.attr.iconSize,
                    com.fensavan.callerid.name.location.R.attr.iconTint,
                    com.fensavan.callerid.name.location.R.attr.iconTintMode,
                    com.fensavan.callerid.name.location.R.attr.rippleColor,
                    com.fensavan.callerid.name.location.R.attr.shapeAppearance,
                    com.fensavan.callerid.name.location.R.attr.shapeAppearanceOverlay,
                    com.fensavan.callerid.name.location.R.attr.strokeColor,
                    com.fensavan.callerid.name.location.R.attr.strokeWidth
            };
    public static final int[] MATERIAL_BUTTON_GROUP_ATTRS =
            {
                    com.fensavan.callerid.name.location.R.attr.checkedButton,
                    com.fensavan.callerid.name.location.R.attr.selectionRequired,
                    com.fensavan.callerid.name.location.R.attr.singleSelection
            };
    public static final int[] MATERIAL_CALENDAR_ATTRS =
            {
                    android.R.attr.windowFullscreen,
                    com.fensavan.callerid.name.location.R.attr.dayInvalidStyle,
                    com.fensavan.callerid.name.location.R.attr.daySelectedStyle,
                    com.fensavan.callerid.name.location.R.attr.dayStyle,
                    com.fensavan.callerid.name.location.R.attr.dayTodayStyle,
                    com.fensavan.callerid.name.location.R.attr.nestedScrollable,
                    com.fensavan.callerid.name.location.R.attr.rangeFillColor,
                    com.fensavan.callerid.name.location.R.attr.yearSelectedStyle,
                    com.fensavan.callerid.name.location.R.attr.yearStyle,
                    com.fensavan.callerid.name.location.R.attr.yearTodayStyle
            };
    public static final int[] SHAPEABLE_IMAGE_ATTRS =
            {
                    android.R.attr.insetLeft,
                    android.R.attr.insetRight,
                    android.R.attr.insetTop,
                    android.R.attr.insetBottom,
                    com.fensavan.callerid.name.location.R.attr.itemFillColor,
                    com.fensavan.callerid.name.location.R.attr.itemShapeAppearance,
                    com.fensavan.callerid.name.location.R.attr.itemShapeAppearanceOverlay,
                    com.fensavan.callerid.name.location.R.attr.itemStrokeColor,
                    com.fensavan.callerid.name.location.R.attr.itemStrokeWidth,
                    com.fensavan.callerid.name.location.R.attr.itemTextColor
            };
    public static final int[] MATERIAL_CHECKBOX_ATTRS =
            {
                    com.fensavan.callerid.name.location.R.attr.buttonTint,
                    com.fensavan.callerid.name.location.R.attr.centerIfNoTextEnabled,
                    com.fensavan.callerid.name.location.R.attr.useMaterialThemeColors
            };
    public static final int[] MATERIAL_RADIO_ATTRS =
            {
                    com.fensavan.callerid.name.location.R.attr.buttonTint,
                    com.fensavan.callerid.name.location.R.attr.useMaterialThemeColors
            };
    public static final int[] SHAPE_APPEARANCE_ATTRS =
            {
                    com.fensavan.callerid.name.location.R.attr.shapeAppearance,
                    com.fensavan.callerid.name.location.R.attr.shapeAppearanceOverlay
            };
    /**
     * Lists two different lineHeight ids, the platform one at index 1 and the app one at index 2.
     * A reader must pick the index deliberately, because the two are separate entries.
     */
    public static final int[] MATERIAL_TEXT_ATTRS =
            {
                    android.R.attr.letterSpacing,
                    android.R.attr.lineHeight,
                    com.fensavan.callerid.name.location.R.attr.lineHeight
            };
    /**
     * Shares its last two ids with MATERIAL_TEXT_ATTRS, but index 0 is textAppearance here instead
     * of letterSpacing.
     */
    public static final int[] TEXT_APPEARANCE_LINE_ATTRS =
            {
                    android.R.attr.textAppearance,
                    android.R.attr.lineHeight,
                    com.fensavan.callerid.name.location.R.attr.lineHeight
            };
    public static final int[] MATERIAL_TOOLBAR_ATTRS =
            {
                    com.fensavan.callerid.name.location.R.attr.logoAdjustViewBounds,
                    com.fensavan.callerid.name.location.R.attr.logoScaleType,
                    com.fensavan.callerid.name.location.R.attr.navigationIconTint,
                    com.fensavan.callerid.name.location.R.attr.subtitleCentered,
                    com.fensavan.callerid.name.location.R.attr.titleCentered
            };
    public static final int[] CIRCLE_RADIUS_ATTRS = {com.fensavan.callerid.name.location.R.attr.materialCircleRadius};
    public static final int[] HIDE_BOTTOM_BEHAVIOR_ATTRS = {com.fensavan.callerid.name.location.R.attr.behavior_overlapTop};
    public static final int[] SHAPE_CORNER_ATTRS = {
            com.fensavan.callerid.name.location.R.attr.cornerFamily,
            com.fensavan.callerid.name.location.R.attr.cornerFamilyBottomLeft,
            com.fensavan.callerid.name.location.R.attr.cornerFamilyBottomRight,
            com.fensavan.callerid.name.location.R.attr.cornerFamilyTopLeft,
            com.fensavan.callerid.name.location.R.attr.cornerFamilyTopRight,
            com.fensavan.callerid.name.location.R.attr.cornerSize,
            com.fensavan.callerid.name.location.R.attr.cornerSizeBottomLeft,
            com.fensavan.callerid.name.location.R.attr.cornerSizeBottomRight,
            com.fensavan.callerid.name.location.R.attr.cornerSizeTopLeft,
            com.fensavan.callerid.name.location.R.attr.cornerSizeTopRight
    };
    /**
     * maxWidth is the only platform id, at index 0, so backgroundTint ends up at index 4 here
     * instead of index 3 as in BOTTOM_SHEET_ATTRS.
     */
    public static final int[] SNACKBAR_ATTRS = {
            android.R.attr.maxWidth,
            com.fensavan.callerid.name.location.R.attr.actionTextColorAlpha,
            com.fensavan.callerid.name.location.R.attr.animationMode,
            com.fensavan.callerid.name.location.R.attr.backgroundOverlayColorAlpha,
            com.fensavan.callerid.name.location.R.attr.backgroundTint,
            com.fensavan.callerid.name.location.R.attr.backgroundTintMode,
            com.fensavan.callerid.name.location.R.attr.elevation,
            com.fensavan.callerid.name.location.R.attr.maxActionInlineWidth
    };

    public static final int[] TAB_LAYOUT_ATTRS = {
            com.fensavan.callerid.name.location.R.attr.tabBackground,
            com.fensavan.callerid.name.location.R.attr.tabContentStart,
            com.fensavan.callerid.name.location.R.attr.tabGravity,
            com.fensavan.callerid.name.location.R.attr.tabIconTint,
            com.fensavan.callerid.name.location.R.attr.tabIconTintMode,
            com.fensavan.callerid.name.location.R.attr.tabIndicator,
            com.fensavan.callerid.name.location.R.attr.tabIndicatorAnimationDuration,
            com.fensavan.callerid.name.location.R.attr.tabIndicatorAnimationMode,
            com.fensavan.callerid.name.location.R.attr.tabIndicatorColor,
            com.fensavan.callerid.name.location.R.attr.tabIndicatorFullWidth,
            com.fensavan.callerid.name.location.R.attr.tabIndicatorGravity,
            com.fensavan.callerid.name.location.R.attr.tabIndicatorHeight,
            com.fensavan.callerid.name.location.R.attr.tabInlineLabel,
            com.fensavan.callerid.name.location.R.attr.tabMaxWidth,
            com.fensavan.callerid.name.location.R.attr.tabMinWidth,
            com.fensavan.callerid.name.location.R.attr.tabMode,
            com.fensavan.callerid.name.location.R.attr.tabPadding,
            com.fensavan.callerid.name.location.R.attr.tabPaddingBottom,
            com.fensavan.callerid.name.location.R.attr.tabPaddingEnd,
            com.fensavan.callerid.name.location.R.attr.tabPaddingStart,
            com.fensavan.callerid.name.location.R.attr.tabPaddingTop,
            com.fensavan.callerid.name.location.R.attr.tabRippleColor,
            com.fensavan.callerid.name.location.R.attr.tabSelectedTextColor,
            com.fensavan.callerid.name.location.R.attr.tabTextAppearance,
            com.fensavan.callerid.name.location.R.attr.tabTextColor,
            com.fensavan.callerid.name.location.R.attr.tabUnboundedRipple
    };
    /**
     * Twelve platform ids fill indices 0 to 11. The app's fontFamily therefore sits at index 12,
     * apart from the platform fontFamily at index 10.
     */
    public static final int[] TEXT_APPEARANCE_ATTRS = {
            android.R.attr.textSize,
            android.R.attr.typeface,
            android.R.attr.textStyle,
            android.R.attr.textColor,
            android.R.attr.textColorHint,
            android.R.attr.textColorLink,
            android.R.attr.shadowColor,
            android.R.attr.shadowDx,
            android.R.attr.shadowDy,
            android.R.attr.shadowRadius,
            android.R.attr.fontFamily,
            android.R.attr.textFontWeight,
            com.fensavan.callerid.name.location.R.attr.fontFamily,
            com.fensavan.callerid.name.location.R.attr.fontVariationSettings,
            com.fensavan.callerid.name.location.R.attr.textAllCaps,
            com.fensavan.callerid.name.location.R.attr.textLocale
    };
    public static final int[] TEXT_INPUT_FOCUS_ATTRS = {com.fensavan.callerid.name.location.R.attr.textInputLayoutFocusedRectEnabled};
    /**
     * The seven platform ids fill indices 0 to 6, so boxBackgroundColor is the first app
     * attribute, at index 7.
     */
    public static final int[] TEXT_INPUT_LAYOUT_ATTRS = {
            android.R.attr.enabled,
            android.R.attr.textColorHint,
            android.R.attr.maxWidth,
            android.R.attr.minWidth,
            android.R.attr.hint,
            android.R.attr.maxEms,
            android.R.attr.minEms,
            com.fensavan.callerid.name.location.R.attr.boxBackgroundColor,
            com.fensavan.callerid.name.location.R.attr.boxBackgroundMode,
            com.fensavan.callerid.name.location.R.attr.boxCollapsedPaddingTop,
            com.fensavan.callerid.name.location.R.attr.boxCornerRadiusBottomEnd,
            com.fensavan.callerid.name.location.R.attr.boxCornerRadiusBottomStart,
            com.fensavan.callerid.name.location.R.attr.boxCornerRadiusTopEnd,
            com.fensavan.callerid.name.location.R.attr.boxCornerRadiusTopStart,
            com.fensavan.callerid.name.location.R.attr.boxStrokeColor,
            com.fensavan.callerid.name.location.R.attr.boxStrokeErrorColor,
            com.fensavan.callerid.name.location.R.attr.boxStrokeWidth,
            com.fensavan.callerid.name.location.R.attr.boxStrokeWidthFocused,
            com.fensavan.callerid.name.location.R.attr.counterEnabled,
            com.fensavan.callerid.name.location.R.attr.counterMaxLength,
            com.fensavan.callerid.name.location.R.attr.counterOverflowTextAppearance,
            com.fensavan.callerid.name.location.R.attr.counterOverflowTextColor,
            com.fensavan.callerid.name.location.R.attr.counterTextAppearance,
            com.fensavan.callerid.name.location.R.attr.counterTextColor,
            com.fensavan.callerid.name.location.R.attr.endIconCheckable,
            com.fensavan.callerid.name.location.R.attr.endIconContentDescription,
            com.fensavan.callerid.name.location.R.attr.endIconDrawable,
            com.fensavan.callerid.name.location.R.attr.endIconMode,
            com.fensavan.callerid.name.location.R.attr.endIconTint,
            com.fensavan.callerid.name.location.R.attr.endIconTintMode,
            com.fensavan.callerid.name.location.R.attr.errorContentDescription,
            com.fensavan.callerid.name.location.R.attr.errorEnabled,
            com.fensavan.callerid.name.location.R.attr.errorIconDrawable,
            com.fensavan.callerid.name.location.R.attr.errorIconTint,
            com.fensavan.callerid.name.location.R.attr.errorIconTintMode,
            com.fensavan.callerid.name.location.R.attr.errorTextAppearance,
            com.fensavan.callerid.name.location.R.attr.errorTextColor,
            com.fensavan.callerid.name.location.R.attr.expandedHintEnabled,
            com.fensavan.callerid.name.location.R.attr.helperText,
            com.fensavan.callerid.name.location.R.attr.helperTextEnabled,
            com.fensavan.callerid.name.location.R.attr.helperTextTextAppearance,
            com.fensavan.callerid.name.location.R.attr.helperTextTextColor,
            com.fensavan.callerid.name.location.R.attr.hintAnimationEnabled,
            com.fensavan.callerid.name.location.R.attr.hintEnabled,
            com.fensavan.callerid.name.location.R.attr.hintTextAppearance,
            com.fensavan.callerid.name.location.R.attr.hintTextColor,
            com.fensavan.callerid.name.location.R.attr.passwordToggleContentDescription,
            com.fensavan.callerid.name.location.R.attr.passwordToggleDrawable,
            com.fensavan.callerid.name.location.R.attr.passwordToggleEnabled,
            com.fensavan.callerid.name.location.R.attr.passwordToggleTint,
            com.fensavan.callerid.name.location.R.attr.passwordToggleTintMode,
            com.fensavan.callerid.name.location.R.attr.placeholderText,
            com.fensavan.callerid.name.location.R.attr.placeholderTextAppearance,
            com.fensavan.callerid.name.location.R.attr.placeholderTextColor,
            com.fensavan.callerid.name.location.R.attr.prefixText,
            com.fensavan.callerid.name.location.R.attr.prefixTextAppearance,
            com.fensavan.callerid.name.location.R.attr.prefixTextColor,
            com.fensavan.callerid.name.location.R.attr.shapeAppearance,
            com.fensavan.callerid.name.location.R.attr.shapeAppearanceOverlay,
            com.fensavan.callerid.name.location.R.attr.startIconCheckable,
            com.fensavan.callerid.name.location.R.attr.startIconContentDescription,
            com.fensavan.callerid.name.location.R.attr.startIconDrawable,
            com.fensavan.callerid.name.location.R.attr.startIconTint,
            com.fensavan.callerid.name.location.R.attr.startIconTintMode,
            com.fensavan.callerid.name.location.R.attr.suffixText,
            com.fensavan.callerid.name.location.R.attr.suffixTextAppearance,
            com.fensavan.callerid.name.location.R.attr.suffixTextColor
    };
    /**
     * textAppearance is the only platform entry here, so the two enforcement flags sit at indices
     * 1 and 2.
     */
    public static final int[] THEME_ENFORCEMENT_ATTRS = {
            android.R.attr.textAppearance,
            com.fensavan.callerid.name.location.R.attr.enforceMaterialTheme,
            com.fensavan.callerid.name.location.R.attr.enforceTextAppearance
    };
    public static final int[] SAMPLE_RATES_HZ = {48000, 44100, 32000};
    public static final int[] CHANNEL_COUNTS = {2, 1, 2, 3, 3, 4, 4, 5};

    /**
     * Opens an ad overlay.
     */
    public static final void openAdOverlay(Context context, AdOverlayInfoParcel adOverlayInfoParcel, boolean shouldCallOnOverlayOpened) {
        // Only when the parcel's r field is 4 and its j field is null does this branch run. It
        // calls the available callbacks, hands off to u5.a_2.b and returns without building any
        // intent. Any other combination falls through to the activity path below.
        if (adOverlayInfoParcel.r == 4 && adOverlayInfoParcel.j == null) {
            // Each callback is null-checked on its own, so one may be missing while the other
            // still runs. onAdClicked always runs before E0, and both run before the hand-off.
            AdClickListener overlayCallback = adOverlayInfoParcel.i;
            if (overlayCallback != null) {
                overlayCallback.onAdClicked();
            }
            xs0 overlayListener = adOverlayInfoParcel.F;
            if (overlayListener != null) {
                overlayListener.E0();
            }
            // The parcel's k field is dereferenced without a null check, so k must be non-null on
            // this path. The result of m() may be null, and the next lines allow for that.
            Activity activity = adOverlayInfoParcel.k.m();
            AdLauncherIntentInfoParcel launchInfo = adOverlayInfoParcel.h;
            // The activity is chosen only when the launch info is present, its q flag is set and
            // an activity was found. For example, a null h, or a non-null h with q false, falls
            // back to the caller's context.
            Context launchContext = (launchInfo == null || !launchInfo.q || activity == null) ? context : activity;
            u5.a_2 launcher = q_2.A.a;
            AdLauncherIntentInfoParcel currentLaunchInfo = adOverlayInfoParcel.h;
            // The string passed on is the launch info's p value, or null when h is null. This
            // keeps the call below from dereferencing a missing h.
            String str = currentLaunchInfo != null ? currentLaunchInfo.p : null;
            var parcelData = adOverlayInfoParcel.p;
            // u5.a_2.b receives four values: the chosen context, the launch info (which may be
            // null), the parcel's own p value and the string from above. Nothing is returned, so
            // the caller gets no signal of success from this branch.
            u5.a_2.b(launchContext, launchInfo, parcelData, str);
            return;
        }
        // The activity path targets the ads activity by explicit class name. The intent therefore
        // names that component directly instead of being resolved through an action.
        Intent intent = new Intent();
        intent.setClassName(context, "com.google.android.gms.ads.AdActivity");
        // The parcel's t field is dereferenced here without a check, so t must be non-null
        // whenever this branch runs.
        intent.putExtra("com.google.android.gms.ads.internal.overlay.useClientJar", adOverlayInfoParcel.t.k);
        intent.putExtra("shouldCallOnOverlayOpened", shouldCallOnOverlayOpened);
        // The parcel is wrapped in a one-entry Bundle, and that Bundle is stored under the same
        // key string. The key must match, letter for letter, what the receiving activity reads, so
        // the string must not be edited.
        Bundle bundle = new Bundle(1);
        bundle.putParcelable("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", adOverlayInfoParcel);
        intent.putExtra("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", bundle);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
        // is not an Activity, such as an application or service context.
        if (!(context instanceof Activity)) {
            // When the caller passes an Activity, no flag is added, and the new activity joins the
            // caller's task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        n1_2 utils = q_2.A.c;
        // The finished intent, flags included, is passed to n1_2.h together with the original
        // context, not the activity chosen in the other branch.
        n1_2.h(context, intent);
    }


    /**
     * The table has 14 entries, at indices 0 to 13, and parseAc4SyncFrameInfo indexes it by
     * frame-rate index. Some values repeat: 800 sits at indices 8 and 9, and 400 at indices 11 and
     * 12. Index 13 holds 2048, the only entry reachable at 44100.
     */
    public static final int[] SAMPLE_COUNTS = {2002, 2000, 1920, 1601, 1600, 1001, 1000, 960, 800, 800, 480, 400, 400, 2048};
    /**
     * No state is stored, so the given track id has no effect. Any sample data written to the
     * returned output is dropped by DummyTrackOutput, which lets extraction run while keeping
     * nothing.
     */
    @Override
    public TrackOutput track(int trackId, int unused) {
        // Both arguments are ignored, and each call returns a new DummyTrackOutput.
        return new DummyTrackOutput();
    }
    /**
     * endTracks, seekMap and k are empty implementations; calling them has no effect.
     */
    @Override
    public void endTracks() {}

    @Override
    public void seekMap(SeekMap seekMap) {}

    @Override
    public void k() {}

    /**
     * Both shared objects are built once, when the class initialises, with the constructor
     * arguments 1 and 2. Every caller gets the same instance of each.
     */
    public static final ji0 HOLDER_POOL = new ji0(1);
    public static final pp1 SHARED_FACTORY = new pp1(2);
    /**
     * Two separate instances exist. The class has no instance fields, so they behave identically,
     * and either one can serve any of the implemented interfaces.
     */
    public static final MediaOverlayHelper DEFAULT_INSTANCE = new MediaOverlayHelper();
    public static final MediaOverlayHelper FALLBACK_INSTANCE = new MediaOverlayHelper();


    /** Writes a 7-byte sync header; the last three bytes hold the given size. */
    public static void writeAc4SyncHeader(int chunkSize, ParsableByteArray out) {
        // reset(7) must come before the writes. It makes data hold at least 7 bytes and sets the
        // limit to 7 and the position to 0, so indices 0 to 6 are valid and a reader starts at
        // byte 0.
        out.reset(7);
        // The first four bytes are fixed. Bytes 2 and 3 are 0xFFFF, the same escape value
        // parseAc4SyncFrameInfo tests for before it takes a 24-bit size.
        out.data[0] = (byte) 0xAC;
        // Bytes 0 and 1 together form the sync value 0xAC40. The parser adds its extra 2 only for
        // 0xAC41, so a header written here never gets that addition.
        out.data[1] = (byte) 0x40;
        out.data[2] = (byte) 0xFF;
        out.data[3] = (byte) 0xFF;
        // The size is stored big-endian in 24 bits, and only the low 24 bits survive. For example,
        // 70000 is 0x011170, giving bytes 0x01, 0x11 and 0x70. Parsing that header yields a length
        // of 70000 + 7 = 70007.
        out.data[4] = (byte) ((chunkSize >> 16) & 0xFF);
        out.data[5] = (byte) ((chunkSize >> 8) & 0xFF);
        out.data[6] = (byte) (chunkSize & 0xFF);
    }

    /**
     * The result is built from three values in a fixed order: the sample rate, the total frame
     * length and a sample count that is 0 when no table entry applies. Reading order matters, since
     * every call to readBits or readBit on bits follows from the one before.
     */
    public static Ac4Util.SyncFrameInfo parseAc4SyncFrameInfo(ParsableBitArray bits) {
        // SyncWord
        int syncWord = bits.readBits(16);
        // FrameLength
        int length = bits.readBits(16);
        // A length value of 0xFFFF is an escape: the real length comes from readBits(24) instead.
        // The 7 or 4 added covers the fields read so far. For example, a length value of 1000 becomes
        // 1004, and an escaped value of 70000 becomes 70007.
        if (length == 0xFFFF) {
            // After the escape, the next 24 bits are read as the size. For a header from
            // writeAc4SyncHeader these are bytes 4 to 6, so a chunkSize of 1000 parses to a length
            // of 1007.
            length = bits.readBits(24);
            length += 7;
        } else {
            length += 4;
        }
        // 44097 is 0xAC41, one above the 0xAC40 written by writeAc4SyncHeader; only this sync value
        // adds 2 more to the length. A plain length value of 1000 under 0xAC41 therefore gives
        // 1006.
        if (syncWord == 44097) {
            length += 2;
        }

        // A value of 3 here starts a variable-length run: readBits(2) is called again for as long
        // as readBit() returns true, and each value read is thrown away.
        if (bits.readBits(2) == 3) {
            do {
                bits.readBits(2);
            } while (bits.readBit());
        }
        // The 10-bit counter lies between 0 and 1023 and is used only through its remainder mod 5
        // below. For example, 7 and 1022 both leave 2.
        int sequenceCounter = bits.readBits(10);
        // When both readBit() and readBits(3) > 0 hold, skipBits(2) is also called before the
        // sample-rate flag is read.
        if (bits.readBit()) {
            if (bits.readBits(3) > 0) {
                bits.skipBits(2);
            }
        }
        // A single bit picks the rate, so only 48000 or 44100 can come back, never 32000. The rate
        // is read after the optional skipBits(2), so that skip must stay in place or every later
        // field shifts.
        int sampleRate = bits.readBit() ? 48000 : 44100;
        // A 4-bit field, so the index lies between 0 and 15. That is why values 14 and 15 need the
        // bound check below.
        int frameRateIndex = bits.readBits(4);

        // sampleCount stays 0 for every combination the branches below do not cover, including 44100
        // with any index other than 13, and 48000 with index 14 or 15.
        int sampleCount = 0;
        // At 44100 only index 13 gives a count. For example, index 13 yields SAMPLE_COUNTS[13],
        // which is 2048, while index 5 at 44100 leaves the count at 0.
        if (sampleRate == 44100 && frameRateIndex == 13) {
            sampleCount = SAMPLE_COUNTS[13];
        } else if (sampleRate == 48000 && frameRateIndex < 14) {
            sampleCount = SAMPLE_COUNTS[frameRateIndex];
            // The count rises by 1 for certain pairs of counter remainder and index. A remainder
            // of 1 or 3 adds 1 for index 3 or 8, a remainder of 2 for index 8 or 11, and a
            // remainder of 4 for index 3, 8 or 11; a remainder of 0 adds nothing. For example,
            // counter 7 with index 8 gives 800 + 1 = 801.
            if (sequenceCounter % 5 == 1) {
                if (frameRateIndex == 8 || frameRateIndex == 3) {
                    sampleCount += 1;
                }
            } else if (sequenceCounter % 5 == 2) {
                if (frameRateIndex == 11 || frameRateIndex == 8) {
                    sampleCount += 1;
                }
            } else if (sequenceCounter % 5 == 3 && (frameRateIndex == 8 || frameRateIndex == 3)) {
                sampleCount += 1;
            } else if (sequenceCounter % 5 == 4 && (frameRateIndex == 8 || frameRateIndex == 11 || frameRateIndex == 3)) {
                sampleCount += 1;
            }
        }
        return new Ac4Util.SyncFrameInfo(sampleRate, length, sampleCount);
    }

    @Override
    public KeyPairGenerator getInstance(String algorithm, Provider provider)
            throws NoSuchAlgorithmException {
        // A null provider falls back to the default lookup across installed providers; any other
        // value asks that provider alone. In both cases NoSuchAlgorithmException reaches the
        // caller unchanged.
        return provider == null
                ? KeyPairGenerator.getInstance(algorithm)
                : KeyPairGenerator.getInstance(algorithm, provider);
    }

    @Override
    public EncodeStrategy getEncodeStrategy(Options options) {
        // SOURCE tells Glide to cache the original encoded data. This matches encode, which writes
        // the decoder's raw GIF bytes instead of re-encoding frames.
        return EncodeStrategy.SOURCE;
    }
    @Override
    public boolean encode(Object data, File file, Options options) {
        // Only IOException is caught below. If data is not a Resource holding a GifDrawable, the
        // cast throws ClassCastException to the caller, and a null link in the state chain throws
        // NullPointerException.
        GifDrawable gifDrawable = (GifDrawable) ((Resource) data).get();
        boolean success = true;
        try {
            // asReadOnlyBuffer gives a view with its own position. Writing it to the file
            // therefore does not move the decoder's buffer, and the written bytes cannot alter the
            // decoder's data.
            ByteBufferUtil.toFile(gifDrawable.state.frameLoader.gifDecoder.getData().asReadOnlyBuffer(), file);
        } catch (IOException e) {
            // The failure is logged only when that tag allows warnings, but false is returned
            // either way.
            if (Log.isLoggable("GifEncoder", Log.WARN)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e);
            }
            success = false;
        }
        return success;
    }

    @Override
    public int getScore(MediaCodecInfo codecInfo) {
        // The codec name must be non-null, since startsWith is called on it directly. The prefix
        // checks are case-sensitive.
        String name = codecInfo.name;
        // When ExoPlayer's MediaCodecUtil sorts codecs with this provider, higher scores come
        // first. For example, on SDK 25, scores of -1, 1 and 0 for the raw MTK decoder, an
        // OMX.google codec and any other codec order them as Google first, the other codec second
        // and MTK last.
        if (name.startsWith("OMX.google") || name.startsWith("c2.android")) {
            return 1;
        }
        // The raw MTK decoder scores -1 only below SDK 26 (O); every other name scores 0.
        return (Util.SDK_INT < Build.VERSION_CODES.O && name.equals("OMX.MTK.AUDIO.DECODER.RAW")) ? -1 : 0;
    }

    @Override
    public void invoke(p_2 listener) {
        // The event carries no data of its own; each dispatch calls t() on the given listener with
        // no arguments. One instance can therefore be reused for every listener in the set.
        listener.t();
    }
}
