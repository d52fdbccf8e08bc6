/*
 * Exercises library code that ships with the app but that no screen calls, each test acting as a
 * caller would. It covers image header parser chains, option maps and their cache-key digest, the
 * thumbnail request coordinator and ad-format names, binder proxies over stubs, AC4 sync-frame
 * parsing, codec scores, crypto lookups, ad overlay intents, and the timer, loader and scroller
 * callbacks with version and elevation defaults. Helpers defined here record what the code does
 * with them: parsers log the first byte they read, Req logs begin, clear and recycle as letters,
 * and Marker answers transactions. The assertions compare those records with the expected order.
 * The tests share no state beyond the Robolectric application.
 */
package com.fensavan.callerid.name.location;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import ads.coordination.*;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.*;
import android.view.ContextThemeWrapper;
import android.view.View;
import app.image.options.Option;
import app.image.options.Options;
import app.media.MediaOverlayHelper;
import app.scroll.*;
import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.Request;
import com.google.android.exoplayer2.audio.Ac4Util;
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.android.exoplayer2.source.SequenceableLoader;
import com.google.android.exoplayer2.util.ParsableBitArray;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.dynamic.IObjectWrapper;
import java.io.*;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.security.*;
import java.util.*;
import java.util.concurrent.*;
import maps.internal.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import ui.elevation.ElevationOverlayProvider;
import util.version.Version;
import v6.*;

/** L1-L5: the library pieces no screen uses, called as a caller would. */
@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {

    /** A header parser that reads one byte (a missing rewind shows) and answers as told. */
    private static ImageHeaderParser parser(int orientation, ImageType type, List<Integer> firstBytes) {
        // Every call appends the byte it read to firstBytes, so the shared list shows where each
        // parser found the stream or buffer positioned when its turn came.
        return new ImageHeaderParser() {
            public ImageType getType(InputStream is) throws IOException { firstBytes.add(is.read()); return type; }
            public ImageType getType(ByteBuffer buffer) { firstBytes.add((int) buffer.get()); return type; }
            public int getOrientation(InputStream is, ArrayPool pool) throws IOException {
                firstBytes.add(is.read());
                return orientation;
            }
        };
    }

    @Test
    public void l1_headerParsersAnswerInOrderFromTheStart() throws Exception {
        List<Integer> seen = new ArrayList<>();
        // The first parser answers -1 and UNKNOWN, the second 6 and PNG, the third 3 and GIF. The
        // utils should therefore stop at the second parser and never ask the third.
        List<ImageHeaderParser> parsers = Arrays.asList(parser(-1, ImageType.UNKNOWN, seen),
                parser(6, ImageType.PNG, seen), parser(3, ImageType.GIF, seen));
        // a stream without mark support is wrapped, so each parser reads from the first byte
        InputStream noMark = new InputStream() {
            // Counts up from 7 without end, so a second 7 in the log can only come from the
            // wrapper replaying the start.
            int next = 7;
            public int read() { return next++; }
        };
        assertEquals(6, ImageHeaderParserUtils.getOrientation(new ArrayPool(), noMark, parsers));
        // Two entries, both 7: the first parser read and answered -1, the second saw the stream
        // from the start again and answered 6, and the third was never called.
        assertEquals(Arrays.asList(7, 7), seen);
        assertEquals(ImageType.PNG, ImageHeaderParserUtils.getType(new ArrayPool(), new ByteArrayInputStream(new byte[] {7, 8}), parsers));
        // A ByteArrayInputStream supports marks, and getType still gives each of the two parsers
        // it calls the first byte.
        assertEquals(Arrays.asList(7, 7, 7, 7), seen);
        seen.clear();
        // the buffer is not rewound between parsers
        assertEquals(ImageType.PNG, ImageHeaderParserUtils.getType(parsers, ByteBuffer.wrap(new byte[] {7, 8})));
        // The first parser consumed 7, so the second read 8, and its PNG answer ended the chain.
        assertEquals(Arrays.asList(7, 8), seen);

        List<ImageHeaderParser> none = Arrays.asList(parser(-1, ImageType.UNKNOWN, seen));
        // When every parser answers unknown, the results fall back to -1 and UNKNOWN; a null
        // ArrayPool is passed here and these calls still return.
        assertEquals(-1, ImageHeaderParserUtils.getOrientation(null, new ByteArrayInputStream(new byte[1]), none));
        assertEquals(ImageType.UNKNOWN, ImageHeaderParserUtils.getType(null, new ByteArrayInputStream(new byte[1]), none));
    }

    @Test
    public void l1_optionsGetAndDigest() throws Exception {
        List<String> fed = new ArrayList<>();
        // size defaults to 5, and its updater records key=value into fed while ignoring the digest
        // it is given.
        Option<Integer> size = new Option<>("size", 5, (key, value, md) -> fed.add(new String(key) + "=" + value));
        Option<Object> quiet = Option.of("x", "quiet");
        // Options compare equal by key: a different default and a null updater still match.
        assertEquals(size, new Option<>("size", 9, null));
        assertNotEquals(size, Option.of(5, "other"));

        Options options = new Options();
        // An option that was never put reads as its default, 5.
        assertEquals(Integer.valueOf(5), options.get(size));
        options.values.put(size, 7);
        // Storing null counts as a value: get returns null rather than falling back to the
        // option's default.
        options.values.put(quiet, null);
        assertEquals(Integer.valueOf(7), options.get(size));
        assertNull(options.get(quiet));

        options.updateDiskCacheKey(MessageDigest.getInstance("SHA-256"));
        // Only size's updater writes to fed, and the null stored for quiet does not stop the
        // digest pass.
        assertEquals(Arrays.asList("size=7"), fed);

        // Equal options put in another order feed the digest in the same order.
        Option.CacheKeyUpdater<Integer> feed = (key, value, md) -> {
            // Feeds the key bytes and then the value's low byte, so both the key and the value
            // change the digest.
            md.update(key);
            md.update(value.byteValue());
        };
        Option<Integer> a = new Option<>("a", 0, feed), b = new Option<>("b", 0, feed);
        Options ab = new Options(), ba = new Options();
        // The same two entries are put in opposite orders into ab and ba.
        ab.values.put(a, 1);
        ab.values.put(b, 2);
        ba.values.put(b, 2);
        ba.values.put(a, 1);
        MessageDigest abDigest = MessageDigest.getInstance("SHA-256"), baDigest = MessageDigest.getInstance("SHA-256");
        ab.updateDiskCacheKey(abDigest);
        ba.updateDiskCacheKey(baDigest);
        assertEquals(ab, ba);
        // Equal maps give equal digests, so updateDiskCacheKey does not depend on insertion order.
        assertArrayEquals(abDigest.digest(), baDigest.digest());
    }

    /** A request that records what the coordinator does with it. */
    private static final class Req implements Request {
        /**
         * Gets b for begin, c for clear and r for recycle. The tests compare whole strings, so
         * both the order and the count of calls matter.
         */
        String log = "";
        /**
         * The value isAnyResourceSet reports; tests flip it to watch the coordinator's notify
         * rules change.
         */
        boolean resource;

        public void begin() { log += "b"; }
        public void clear() { log += "c"; }
        public void recycle() { log += "r"; }
        /**
         * These status queries always answer false, so any running, complete or cleared state the
         * coordinator reports comes from its own bookkeeping.
         */
        public boolean isRunning() { return false; }
        public boolean isComplete() { return false; }
        public boolean isCleared() { return false; }
        public boolean isAnyResourceSet() { return resource; }
        /**
         * Equivalent only to itself.
         */
        public boolean isEquivalentTo(Request other) { return other == this; }
    }

    private static ThumbnailRequestCoordinator pair(RequestCoordinator parent, Req full, Req thumb) {
        ThumbnailRequestCoordinator c = new ThumbnailRequestCoordinator(new Object(), parent);
        // Sets both requests directly on the coordinator's fields before any call is made.
        c.fullRequest = full;
        c.thumbRequest = thumb;
        return c;
    }

    @Test
    public void l2_thumbnailCoordinatorRunsBothRequests() {
        Req full = new Req(), thumb = new Req();
        ThumbnailRequestCoordinator c = pair(null, full, thumb);
        c.begin();
        assertEquals("b", thumb.log);
        // begin starts each request once.
        assertEquals("b", full.log);
        // The coordinator reports running even though Req.isRunning is false, so this comes from
        // its own state.
        assertTrue(c.isRunning());
        assertTrue(c.canSetImage(thumb));
        c.onRequestSuccess(full);
        assertTrue(c.isComplete());
        assertEquals("bc", thumb.log); // the running thumbnail is cleared
        // Once the full request has succeeded, only the full request may set the image.
        assertFalse(c.canSetImage(thumb));
        assertTrue(c.canSetImage(full));
        c.begin(); // after the full success only the full request starts again
        assertEquals("bc", thumb.log);
        assertEquals("bb", full.log);
        c.clear();
        assertTrue(c.isCleared());
        // clear reaches both requests, so the thumbnail already cleared on success gets a second
        // c.
        assertEquals("bcc", thumb.log);
        assertEquals("bbc", full.log);
        assertEquals("video", AdFormat.getDisplayName(3));
        assertEquals("HTML_DISPLAY", AdFormat.getConstantName(1));
        // An unknown format number gives the string null rather than throwing.
        assertEquals("null", AdFormat.getConstantName(9));
        assertFalse(AdFormat.isFinished(3));
        // Formats 4 and 5 count as finished, and 3 does not.
        assertTrue(AdFormat.isFinished(4) && AdFormat.isFinished(5));
    }

    @Test
    public void l2_notifyRulesStatesAndParentVeto() {
        Req full = new Req(), thumb = new Req();
        ThumbnailRequestCoordinator c = pair(null, full, thumb);
        assertTrue(c.canNotifyStatusChanged(full));
        // With no resource set, only the full request may notify status changes.
        assertFalse(c.canNotifyStatusChanged(thumb));
        thumb.resource = true;
        // A resource set on the thumbnail is enough to stop the full request from notifying.
        assertFalse(c.canNotifyStatusChanged(full));
        assertTrue(c.canNotifyCleared(full));
        // Only the full request may notify that it was cleared.
        assertFalse(c.canNotifyCleared(thumb));

        c.onRequestSuccess(thumb);
        c.recycle(); // the finished thumbnail keeps its state
        assertEquals("", thumb.log);
        assertEquals("r", full.log);
        // The same query that passed above now fails, after the thumbnail's success and the
        // recycle.
        assertFalse(c.canNotifyCleared(full));
        c.begin();
        c.begin(); // running requests do not start twice
        assertEquals("b", thumb.log);
        // Across the two begin calls each request received exactly one b.
        assertEquals("rb", full.log);

        // failures: the thumbnail's stays local, the full one's reaches the parent
        List<String> told = new ArrayList<>();
        // A one-slot array lets the anonymous parent read a flag that the test changes afterwards.
        boolean[] allow = {false};
        RequestCoordinator parent = new RequestCoordinator() {
            public boolean canSetImage(Request r) { return allow[0]; }
            public boolean canNotifyStatusChanged(Request r) { return allow[0]; }
            public boolean canNotifyCleared(Request r) { return allow[0]; }
            public boolean isAnyResourceSet() { return false; }
            public void onRequestSuccess(Request r) { told.add("success"); }
            public void onRequestFailed(Request r) { told.add("failed"); }
            public RequestCoordinator getRoot() { return this; }
        };
        Req full2 = new Req();
        ThumbnailRequestCoordinator child = pair(parent, full2, new Req());
        // getRoot gives the parent's root, which here is the parent itself.
        assertSame(parent, child.getRoot());
        // Each permission query is vetoed while the parent answers false.
        assertFalse(child.canSetImage(full2) || child.canNotifyStatusChanged(full2) || child.canNotifyCleared(full2));
        allow[0] = true;
        // The same queries pass once the parent allows them.
        assertTrue(child.canSetImage(full2) && child.canNotifyStatusChanged(full2) && child.canNotifyCleared(full2));
        child.onRequestFailed(new Req());
        // A failure from a request other than the full one sets thumbState to 5 and tells the
        // parent nothing.
        assertEquals(5, child.thumbState);
        assertTrue(told.isEmpty());
        child.onRequestFailed(full2);
        child.onRequestSuccess(full2);
        // The full request's failure and success both reach the parent, in that order.
        assertEquals(Arrays.asList("failed", "success"), told);
    }

    /** A marker behind a binder, answering the proxy's transactions. */
    private static final class Marker extends MarkerStub {
        /**
         * Set when a remove transaction arrives, so the test can see the proxy's call landed.
         */
        boolean removed;

        /**
         * Equal only when the other side's binder is this very stub.
         */
        public boolean equalsRemote(MarkerDelegate other) { return other.asBinder() == this; }
        public void remove() { removed = true; }
        public int getZIndex() { return 42; }

        @Override
        public boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
            // Writes no exception first on every reply, as AIDL replies begin. Codes not handled
            // below do nothing but still report the transaction as handled.
            reply.writeNoException();
            if (code == 17) {
                reply.writeInt(getZIndex());
            } else if (code == 16) {
                // Reads the binder the proxy sent and wraps it, so equality is decided by binder
                // identity.
                reply.writeInt(equalsRemote(new MarkerProxy(data.readStrongBinder())) ? 1 : 0);
            } else if (code == 11) {
                remove();
            }
            return true;
        }
    }

    @Test
    public void l3_proxiesCallStubsThroughParcels() throws Exception {
        Marker marker = new Marker();
        MarkerProxy proxy = new MarkerProxy(marker);
        // The 42 returns through the reply parcel rather than by a direct call.
        assertEquals(42, proxy.getZIndex());
        // A proxy equals itself, because the binder it sends is the marker behind it.
        assertTrue(proxy.equalsRemote(proxy));
        assertFalse(proxy.equalsRemote(new MarkerProxy(new Marker())));
        proxy.remove();
        assertTrue(marker.removed);

        // A plain binder stands in for the returned descriptor; the same instance must come back
        // through the reply parcel.
        Binder descriptor = new Binder();
        int[] asked = new int[1];
        BitmapDescriptorFactoryStub factory = new BitmapDescriptorFactoryStub() {
            public IObjectWrapper getDefaultMarkerBitmap() { return new IObjectWrapper(descriptor); }

            @Override
            public boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
                // Records the int the proxy wrote, which is later compared with the map-marker
                // drawable id.
                asked[0] = data.readInt();
                reply.writeNoException();
                reply.writeStrongBinder(getDefaultMarkerBitmap().asBinder());
                return true;
            }
        };
        assertSame(descriptor, new BitmapDescriptorFactoryProxy(factory).getDefaultMarkerBitmap().asBinder());
        assertEquals(R.drawable.ic_mapmarker, asked[0]);
        // a call carrying another interface's token is refused by the stub
        try {
            new BitmapDescriptorFactoryProxy(marker).getDefaultMarkerBitmap();
            fail();
        } catch (SecurityException expected) {
        }
    }

    @Test
    public void l4_syncHeaderRoundTripsAndGifEncodes() throws Exception {
        // the header, then the frame's first bytes, as a frame reader sees them
        ParsableByteArray out = new ParsableByteArray(16);
        // Writes a header into the 16-byte buffer that the parser below reads back, so the writer
        // and the parser must agree on its layout.
        MediaOverlayHelper.writeAc4SyncHeader(0x012345, out);
        out.data[8] = 0x04; // 48000 Hz, frame-rate index 2
        out.data[9] = (byte) 0x80;
        Ac4Util.SyncFrameInfo info = MediaOverlayHelper.parseAc4SyncFrameInfo(new ParsableBitArray(out.data));
        // The parsed frame size is the written value plus 7.
        assertEquals(0x012345 + 7, info.frameSize);
        assertEquals(48000, info.sampleRate);
        assertEquals(1920, info.sampleCount);

        File file = File.createTempFile("gif", ".gif");
        com.bumptech.glide.load.engine.Resource<GifDrawable> gif =
                () -> new GifDrawable(ByteBuffer.wrap(new byte[] {'G', 'I', 'F', '8'}));
        // The GIF resource's buffer holds the four bytes GIF8, and encoding writes them to the
        // file byte for byte.
        assertTrue(MediaOverlayHelper.DEFAULT_INSTANCE.encode(gif, file, new Options()));
        assertEquals("GIF8", new String(Files.readAllBytes(file.toPath()), "US-ASCII"));
        // Encoding into a directory returns false instead of throwing.
        assertFalse(MediaOverlayHelper.DEFAULT_INSTANCE.encode(gif, file.getParentFile(), new Options()));
        file.delete();
    }

    @Test
    public void l4_headerBranchesCodecScoresKeysAndOverlay() throws Exception {
        // AC41 sync word adds the CRC, a plain length adds 4, a version of 3 reads on; 44100 Hz index 13
        byte[] a = {(byte) 0xAC, 0x41, 0x03, (byte) 0xE8, (byte) 0xC8, 0x00, 0x0D, 0x00};
        Ac4Util.SyncFrameInfo h = MediaOverlayHelper.parseAc4SyncFrameInfo(new ParsableBitArray(a));
        assertEquals(1006, h.frameSize);
        assertEquals(44100, h.sampleRate);
        assertEquals(2048, h.sampleCount);
        // 48000 Hz, index 8 and sequence counter 1 gives the table's 800 plus one
        byte[] b = {(byte) 0xAC, 0x40, 0, 0, 0x00, 0x16, 0x00, 0};
        Ac4Util.SyncFrameInfo t = MediaOverlayHelper.parseAc4SyncFrameInfo(new ParsableBitArray(b));
        assertEquals(801, t.sampleCount);

        MediaOverlayHelper m = MediaOverlayHelper.DEFAULT_INSTANCE;
        assertEquals(2, m.getScore(new MediaCodecInfo("OMX.google.aac")) + m.getScore(new MediaCodecInfo("c2.android.aac")));
        assertEquals(0, m.getScore(new MediaCodecInfo("OMX.MTK.AUDIO.DECODER.RAW"))); // SDK 26 and up

        // With a null provider, getInstance picks one. Passing that provider back gives an
        // instance from the same provider.
        Provider provider = m.getInstance("RSA", null).getProvider();
        assertSame(provider, m.getInstance("RSA", provider).getProvider());
        try {
            // An unknown algorithm surfaces as NoSuchAlgorithmException rather than a null result.
            m.getInstance("NoSuchAlgorithm", null);
            fail();
        } catch (NoSuchAlgorithmException expected) {
        }

        Application app = RuntimeEnvironment.getApplication();
        AdOverlayInfoParcel parcel = new AdOverlayInfoParcel(null, null, null, null, null, 1,
                new AdOverlayInfoParcel.VersionInfo(true), null);
        // Started from the application context, so the intent must carry NEW_TASK, as Android
        // requires when an activity is started outside an activity.
        MediaOverlayHelper.openAdOverlay(app, parcel, true);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals("com.google.android.gms.ads.AdActivity", intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("com.google.android.gms.ads.internal.overlay.useClientJar", false));
        assertTrue(intent.getBooleanExtra("shouldCallOnOverlayOpened", false));
        String key = "com.google.android.gms.ads.inernal.overlay.AdOverlayInfo";
        // The parcel is nested in a bundle stored under the same key it uses inside that bundle,
        // and the identical object comes back out.
        assertSame(parcel, intent.getBundleExtra(key).getParcelable(key));
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        Activity activity = Robolectric.setupActivity(Activity.class);
        MediaOverlayHelper.openAdOverlay(activity, parcel, false);
        // Started from an activity, the same call leaves NEW_TASK off.
        assertEquals(0, shadowOf(activity).getNextStartedActivity().getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Test
    public void l5_timerPauseAndResume() {
        // A one-slot clock that the test moves by hand.
        long[] now = {3000};
        // A real scheduler, shut down in finally so the test leaves no thread running.
        ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
        try {
            // The clock supplier reads now[0], so the test decides every time value the timer
            // sees; the runnable does nothing.
            vq0 timer = new vq0(scheduler, () -> now[0], () -> { });
            CompositeCallback callback = new CompositeCallback(0, new k01(timer));
            timer.S0(2000);
            callback.M0();
            assertTrue(timer.n.isCancelled());
            assertEquals(2000, timer.l);
            now[0] = 9000;
            callback.M0(); // already paused: nothing changes
            assertEquals(2000, timer.l);
            callback.n();
            assertFalse(timer.m);
            assertFalse(timer.n.isCancelled());
            // The 11000 equals the 9000 the clock reads at this point plus the 2000 checked at the
            // pause.
            assertEquals(11000, timer.k);
            vq0 idle = new vq0(scheduler, () -> now[0], () -> { });
            CompositeCallback idleCallback = new CompositeCallback(0, new k01(idle));
            idleCallback.M0(); // nothing pending: no time kept, and resume schedules nothing
            assertEquals(-1, idle.l);
            idleCallback.n();
            assertFalse(idle.m);
            assertNull(idle.n);
        } finally {
            scheduler.shutdownNow();
        }
    }

    /** A loader that moves on by 100 when driven near its position. */
    private static SequenceableLoader loader(long[] pos) {
        return new SequenceableLoader() {
            public void reevaluateBuffer(long p) { }
            public long getBufferedPositionUs() { return pos[0]; }
            public long getNextLoadPositionUs() { return pos[0]; }

            // Moves on by 100 only if its position is at most p + 100, and reports true only if
            // the moved position is positive. A Long.MIN_VALUE position therefore never reports
            // progress.
            public boolean continueLoading(long p) { return pos[0] <= p + 100 && (pos[0] += 100) > 0; }
            // Long.MIN_VALUE marks a loader with nothing left to load.
            public boolean isLoading() { return pos[0] != Long.MIN_VALUE; }
        };
    }

    @Test
    public void l5_loaderPositionsScrollerShowVersionAndElevation() {
        long[] x = {500};
        long[] y = {Long.MIN_VALUE};
        long[] z = {300};
        CompositeCallback loaders = new CompositeCallback(0, new SequenceableLoader[] {loader(x), loader(y), loader(z)});
        // 300 is the smaller of 500 and 300; y's Long.MIN_VALUE is left out rather than taken as
        // the minimum.
        assertEquals(300, loaders.getBufferedPositionUs());
        assertEquals(300, loaders.getNextLoadPositionUs());
        assertTrue(loaders.isLoading());
        // With p = 400 a loader moves while it is at or below 500, so z steps 300, 400, 500, 600
        // and x steps 500, 600, and both stop at 600.
        assertTrue(loaders.continueLoading(400));
        assertEquals(600, loaders.getNextLoadPositionUs()); // rounds until no loader is at or before 500
        x[0] = z[0] = Long.MIN_VALUE;
        assertEquals(Long.MIN_VALUE, loaders.getBufferedPositionUs());
        assertFalse(loaders.continueLoading(400));
        // With every loader at Long.MIN_VALUE, the composite reports the end, cannot continue and
        // is not loading.
        assertFalse(loaders.isLoading());

        Application app = RuntimeEnvironment.getApplication();
        FastScrollerWithViews scroller = new FastScrollerWithViews();
        scroller.thumbView = new View(app);
        CompositeCallback animations = scroller.getAnimations();
        // The target is cast to ScrollerAnimations to reach its animators and the view they
        // change.
        ScrollerAnimations anim = (ScrollerAnimations) animations.target;
        anim.hideAnimator.start();
        // Five idle seconds on the main looper let the hide animator, with any start delay, run to
        // its end.
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS);
        assertEquals(View.INVISIBLE, anim.view.getVisibility());
        animations.show();
        assertEquals(View.VISIBLE, anim.view.getVisibility());
        // show makes the view visible at once and starts the show animator.
        assertTrue(anim.showAnimator.isStarted());
        anim.hideAnimator.start();
        animations.show(); // a show within the hide's delay cancels it
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS);
        // The hide cancelled by show never completes, so the view stays visible after the same
        // five seconds.
        assertEquals(View.VISIBLE, anim.view.getVisibility());

        assertEquals("1.4.32", Version.DEFAULT.toString());
        // The default version equals a version made with no arguments, both by equals and by
        // compareTo.
        assertTrue(Version.DEFAULT.equals(new Version()) && new Version().compareTo(Version.DEFAULT) == 0);

        ElevationOverlayProvider themed = new ElevationOverlayProvider(new ContextThemeWrapper(app, R.style.AppTheme));
        assertFalse(themed.enabled);
        // Under the app theme the overlay is off, and its surface, overlay and accent colors come
        // from white, text_dark and colorPrimary.
        assertEquals(app.getColor(R.color.white), themed.surfaceColor);
        assertEquals(app.getColor(R.color.text_dark), themed.overlayColor);
        assertEquals(app.getColor(R.color.colorPrimary), themed.accentColor);
    }
}
