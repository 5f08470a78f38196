/*
 * Gathers many unrelated callbacks in one object whose behaviour hangs on the int kind. Loader
 * building, file encoding, container creation, inset padding, span checks, platform checks and
 * swipe geometry each switch on kind, match their own few values and send the rest to a default
 * branch. kind is the only instance state. parse uses it as a colour-stop count and, when it is
 * -1, replaces it with the count it derives, which the other switches then see. The static helpers
 * need no instance: one binary-searches a sorted newline-separated byte table for dotted labels,
 * and the others build ALPN protocol lists or copy view margins.
 */
package net.ralmero.platform;

import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import loader.CallbackLoader;
import loader.Loader;
import loader.LoaderFactory;
import loader.LoaderSource;
import loader.SimpleLoader;
import loader.SourceModel;
import loader.StepUpdateTask;
import loader.StreamLoader;
import loader.WrappedLoader;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.google.gson.internal.o_2;

import resource.ByteArrayResource;
import resource.ResourceFactory;
import resource.TypedResource;

import app.bridge.AdBridgeRoles;

import bitmap.BitmapHandler;

import cache.DiskStore;

import collections.CollectionUtils;

import drag.DragCallback;
import drag.DragState;

import gif.FrameDecoder;

import insets.InsetsHandler;

import json.TokenReader;

import lifecycle.LifecycleHost;
import lifecycle.LifecycleListener;
import lifecycle.LifecycleTracker;
import lifecycle.ListenerRegistry;

import logging.LogHandler;

import math.MathUtils;

import model.ColorStops;

import io.ByteBufferIo;
import io.ByteBufferView;

import encoding.ByteConstants;

import load.CacheKey;
import load.FileEncoder;
import load.InstanceFactory;
import load.Options;

import pool.BitmapPool;

import ssl.PlatformSupport;

import text.SpanMatcher;

import transcode.Transcoder;

import engine.BitmapResource;
import engine.CacheWriter;
import engine.ResourceHolder;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;

import parser.ValueParser;

import okhttp3.Protocol;
import okhttp3.internal.publicsuffix.PublicSuffixDatabase;

import okio.Buffer;

import swipe.SwipeBehavior;
import swipe.SwipeContainer;
import kotlin.jvm.internal.Intrinsics;

public final class MultiRoleHelper
        implements PlatformSupport,
        o_2,
        LogHandler,
        ValueParser,
        SwipeBehavior,
        DragCallback,
        OnApplyWindowInsetsListener,
        InsetsHandler,
        SpanMatcher,
        DiskStore,
        BitmapHandler,
        LoaderFactory,
        InstanceFactory,
        LoaderSource,
        TypedResource,
        ResourceFactory,
        FileEncoder,
        Transcoder,
        LifecycleHost,
        ListenerRegistry,
        LifecycleTracker {
    /**
     * Selector read by the switches below; no method checks it against a fixed set, so any value
     * outside a switch's cases takes that switch's default branch.
     */
    public int kind;

    /**
     * Stores value as given, so kinds such as 17, 18 or -1 are kept; -1 is the value parse treats
     * as a request to derive the stop count from its input.
     */
    public MultiRoleHelper(int value) {
        kind = value;
    }

    /**
     * Keeps outerKind only for 1 to 16 and 19 to 21; anything else, including 17 and 18 which
     * applyInsets handles, becomes 0, and innerKind is ignored. Example: (18, 5) gives kind 0, so
     * applyInsets takes its gravity-aware default.
     */
    public MultiRoleHelper(int outerKind, int innerKind) {
        kind = outerKind;
        switch (outerKind) {
            case 1:
                kind = 1;
                break;
            case 2:
                kind = 2;
                break;
            case 3:
                kind = 3;
                break;
            case 4:
                kind = 4;
                break;
            case 5:
                kind = 5;
                break;
            case 6:
                kind = 6;
                break;
            case 7:
                kind = 7;
                break;
            case 8:
                kind = 8;
                break;
            case 9:
                kind = 9;
                break;
            case 10:
                kind = 10;
                break;
            case 11:
                kind = 11;
                break;
            case 12:
                kind = 12;
                break;
            case 13:
                kind = 13;
                break;
            case 14:
                kind = 14;
                break;
            case 15:
                kind = 15;
                break;
            case 16:
                kind = 16;
                break;
            case 19:
                kind = 19;
                break;
            case 20:
                kind = 20;
                break;
            case 21:
                kind = 21;
                break;
            default:
                kind = 0;
                break;
        }
    }

    /**
     * Assigns nothing, so kind keeps the int default 0; all three arguments are ignored.
     */
    public MultiRoleHelper(int kind, int extra, int variant) {
    }

    /**
     * Delegates with 19, which no switch here lists, so every switch on kind takes its default
     * branch (j returns a ConcurrentSkipListMap) and parse expects 19 stops.
     */
    public MultiRoleHelper() {
        this(19);
    }

    // Binary search over the newline-separated entries of the table for the given labels.
    public static String binarySearch(byte[] domain, byte[][] rules, int rootLabelCount) {
        byte[] table = PublicSuffixDatabase.e_3;
        // low and high are byte offsets into domain, the sorted table; each round probes the entry
        // containing the midpoint and discards the half the comparison rules out.
        int high = domain.length;
        int low = 0;
        while (low < high) {
            // Walk back from the midpoint to the preceding newline (byte 10), or to -1 at the
            // table start, so segmentStart is the first byte of the probed entry.
            int start = (low + high) / 2;
            while (start > -1 && domain[start] != 10) {
                start--;
            }
            int segmentStart = start + 1;
            // Scan forward to the newline that ends the entry; every entry, the last included,
            // must be newline-terminated or this scan runs past the array.
            int segmentBreak = 1;
            while (true) {
                if (domain[segmentStart + segmentBreak] == 10) {
                    break;
                }
                segmentBreak++;
            }
            int segmentEnd = segmentStart + segmentBreak;
            int segmentLength = segmentEnd - segmentStart;
            // The entry is compared byte by byte with the labels of rules from rootLabelCount on,
            // read as if joined by dots; parentFallback makes the next comparison byte a '.'
            // between two labels.
            boolean parentFallback = false;
            int rulePart = rootLabelCount;
            int labelIndex = 0;
            int partIndex = 0;
            int comparison;
            while (true) {
                if (parentFallback) {
                    parentFallback = false;
                    comparison = '.';
                } else {
                    byte ruleChar = rules[rulePart][partIndex];
                    byte[] constants = ByteConstants.BYTES;
                    int ruleByte = ruleChar & 255;
                    comparison = ruleByte;
                }
                byte domainByte = domain[segmentStart + labelIndex];
                byte[] constants = ByteConstants.BYTES;
                // Both sides are compared as unsigned values 0 to 255, so the order found matches
                // an unsigned byte sort of the table.
                comparison -= domainByte & 255;
                if (comparison != 0) {
                    break;
                }
                labelIndex++;
                partIndex++;
                // Stop when the entry or the last label is used up; a nonzero comparison has
                // already ended the loop above.
                if (labelIndex == segmentLength) {
                    break;
                }
                if (rules[rulePart].length != partIndex) {
                    continue;
                }
                if (rulePart == rules.length - 1) {
                    break;
                }
                // Move to the next label; partIndex becomes -1 so the increment after the '.'
                // comparison lands on that label's first byte.
                rulePart++;
                parentFallback = true;
                partIndex = -1;
            }
            // Negative means the labels sort before this entry, so the search narrows to bytes
            // before start; positive moves low past this entry.
            if (comparison >= 0) {
                if (comparison > 0){
                    low = segmentEnd + 1;
                    continue;
                }
                // On an equal prefix the lengths decide: segmentLeft counts unmatched entry bytes,
                // countLastPart the rest of the current label plus the bytes of later labels.
                // Equal counts return the entry, more label bytes search later, fewer search
                // earlier. Example: labels [a, b] against entry a.b match all three bytes, leaving
                // 0 and 0, so a.b is returned.
                int segmentLeft = segmentLength - labelIndex;
                int countLastPart = rules[rulePart].length - partIndex;
                for (int c = rulePart + 1; c < rules.length; c++) {
                    countLastPart += rules[c].length;
                }
                if (countLastPart >= segmentLeft) {
                    if (countLastPart <= segmentLeft) {
                        Charset charset = StandardCharsets.UTF_8;
                        return new String(domain, segmentStart, segmentLength, charset);
                    }
                    low = segmentEnd + 1;
                    continue;
                }
            }
            high = start;
        }
        // Reached when low meets high without an exact match.
        return null;
    }

    /**
     * Drops HTTP_1_0 and returns each remaining protocol's string form in input order; OkHttp's
     * Protocol.toString gives its ALPN identifier, such as h2 or http/1.1.
     */
    public static ArrayList alpnProtocolNames(List protocols) {
        Protocol p;
        List arrayList = new ArrayList();
        for (Object o : protocols) {
            p = (Protocol) o;
            if (!(p == Protocol.HTTP_1_0)) {
                arrayList.add(o);
            }
        }
        ArrayList arrayList2 = new ArrayList(CollectionUtils.sizeOrDefault(arrayList));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            p = (Protocol) it.next();
            arrayList2.add(p.toString());
        }
        return arrayList2;
    }

    // Each protocol name is written as a length byte followed by its UTF-8 bytes.
    public static byte[] concatLengthPrefixed(List protocols) {
        // s.length() counts chars and writeByte keeps their low 8 bits, which equals the UTF-8
        // byte count for ASCII names up to 255. Example: [HTTP_2, HTTP_1_1] gives 2, h, 2, 8, h,
        // t, t, p, /, 1, ., 1, twelve bytes.
        Buffer buffer = new Buffer();
        for (String s : (ArrayList<String>) alpnProtocolNames(protocols)) {
            buffer.writeByte(s.length());
            buffer.writeUtf8(s);
        }
        // readByteArray drains the whole buffer into a fresh array.
        return buffer.readByteArray();
    }

    public static void copyMarginsTo(Rect out, View source) {
        // All four fields of out are overwritten: with the view's margins when its layout params
        // carry them, else with zeros, which also covers null params since instanceof is false for
        // null.
        ViewGroup.LayoutParams parameters = source.getLayoutParams();
        if (parameters instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) parameters;
            out.set(margins.leftMargin, margins.topMargin, margins.rightMargin, margins.bottomMargin);
        } else {
            out.set(0, 0, 0, 0);
        }
    }

    @Override
    public int getEncodeStrategy(Options options) {
        // Same answer for every kind and every option set.
        return 1;
    }

    /**
     * Discards the key and writer; get below answers null for every key, so nothing stored here
     * can be read back.
     */
    @Override
    public void put(CacheKey data, CacheWriter result) {
    }

    @Override
    public Object create() {
        // Each call makes a new ResourceHolder; none is kept or reused.
        return new ResourceHolder();
    }

    @Override
    public void addListener(LifecycleListener owner) {
        // Calls onStart at once and keeps no reference, so removeListener has nothing to undo and
        // this object makes no later calls on the listener.
        owner.onStart();
    }

    @Override
    public void clear() {
    }

    @Override
    public Loader build(StepUpdateTask factory) {
        // Picks a loader by kind, taking any delegate from factory: 13, 14 and 15 wrap the Uri
        // lookup for AssetFileDescriptor, ParcelFileDescriptor or InputStream; 16 and the default
        // both use the SourceModel-to-InputStream lookup but differ in loader type and flag; 7 and
        // 8 need no lookup and pass this, with 15 or 16, to AdBridgeRoles.
        switch (kind) {
            case 7:
                return new CallbackLoader(new AdBridgeRoles(this, 15), 0);
            case 8:
                return new CallbackLoader(new AdBridgeRoles(this, 16), 0);
            case 10:
                return new SimpleLoader(0);
            case 13:
                return new WrappedLoader(factory.lookup(Uri.class, AssetFileDescriptor.class), 0);
            case 14:
                return new WrappedLoader(factory.lookup(Uri.class, ParcelFileDescriptor.class), 0);
            case 15:
                return new WrappedLoader(factory.lookup(Uri.class, InputStream.class), 0);
            case 16:
                return new StreamLoader(factory.lookup(SourceModel.class, InputStream.class));
            default:
                return new WrappedLoader(factory.lookup(SourceModel.class, InputStream.class), 1);
        }
    }

    @Override
    public void removeListener(LifecycleListener owner) {
    }

    @Override
    public boolean encode(Object data, File file, Options options) {
        // Kind 9 expects a ByteBuffer and every other kind a BitmapResource holding a GifDrawable;
        // a mismatched type throws ClassCastException rather than returning false.
        switch (kind) {
            case 9: {
                ByteBuffer byteBuffer = (ByteBuffer) data;
                try {
                    ByteBufferIo.toFile(byteBuffer, file);
                    return true;
                } catch (IOException ex) {
                    // Only IOException turns into false; the message is logged only when the tag
                    // is loggable at DEBUG, Android's level 3.
                    if (Log.isLoggable("ByteBufferEncoder", 3)) {
                        Log.d("ByteBufferEncoder", "Failed to write data", ex);
                    }
                    return false;
                }
            }
            default: {
                GifDrawable gifDrawable = (GifDrawable) ((BitmapResource) data).get();
                try {
                    // asReadOnlyBuffer gives a separate view with its own position, so writing it
                    // out leaves the decoder's buffer untouched; failures are logged at WARN,
                    // level 5.
                    ByteBuffer byteBuffer = ((FrameDecoder) gifDrawable.a.a.a).rawData.asReadOnlyBuffer();
                    ByteBufferIo.toFile(byteBuffer, file);
                    return true;
                } catch (IOException ex) {
                    if (Log.isLoggable("GifEncoder", 5)) {
                        Log.w("GifEncoder", "Failed to encode GIF drawable data", ex);
                    }
                    return false;
                }
            }
        }
    }

    @Override
    public File get(CacheKey data) {
        return null;
    }

    @Override
    public Object j() {
        // Container factory keyed by kind: 0 gives a ConcurrentHashMap, 1 to 7 the listed maps,
        // sets, deque or list, and any other kind a ConcurrentSkipListMap, each call making a new
        // instance.
        switch (kind) {
            case 1:
                return new TreeMap();
            case 2:
                return new LinkedHashMap();
            case 0:
                return new ConcurrentHashMap();
            case 4:
                return new TreeSet();
            case 5:
                return new LinkedHashSet();
            case 6:
                return new ArrayDeque();
            case 7:
                return new ArrayList();
            case 3:
                return new com.google.gson.internal.n_2();
            default:
                return new ConcurrentSkipListMap();
        }
    }

    @Override
    public void logError(Level logLevel, String message, Throwable throwable) {
        // throwable must be non-null, since printStackTrace is called on it unconditionally; both
        // outputs go to standard output.
        System.out.println("[" + logLevel + "] " + message);
        throwable.printStackTrace(System.out);
    }

    @Override
    public BitmapResource transcode(BitmapResource provider, Options options) {
        // Returns the GIF's raw frame bytes wrapped as a byte-array resource.
        GifDrawable gifDrawable = (GifDrawable) provider.get();
        ByteBuffer byteBuffer = ((FrameDecoder) gifDrawable.a.a.a).rawData.asReadOnlyBuffer();
        byte[] bytes;
        AtomicReference atomicReference = ByteBufferIo.BUFFER_REF;
        ByteBufferView byteBufferView;
        // The backing array is reused only when the buffer is writable, array-backed, starts at
        // array offset 0 and its limit covers the whole array; any other buffer is copied.
        if (!byteBuffer.isReadOnly() && byteBuffer.hasArray()) {
            bytes = byteBuffer.array();
            int arrayOffset = byteBuffer.arrayOffset();
            int limit = byteBuffer.limit();
            byteBufferView = new ByteBufferView(bytes, arrayOffset, limit);
        } else {
            byteBufferView = null;
        }
        if ((byteBufferView != null && byteBufferView.offset == 0) && (((byte[]) byteBufferView.data).length == byteBufferView.limit)) {
            bytes = byteBuffer.array();
        } else {
            // The copy goes through a second read-only view, so setting its position to 0 copies
            // bytes 0 to limit without moving byteBuffer; a limit of 100 yields a 100-byte array.
            ByteBuffer readOnly = byteBuffer.asReadOnlyBuffer();
            bytes = new byte[readOnly.limit()];
            readOnly.position(0);
            readOnly.get(bytes);
        }
        return new ByteArrayResource(bytes);
    }

    @Override
    public void log(Level logLevel, String message) {
        System.out.println("[" + logLevel + "] " + message);
    }

    // Reads colour stops as (position, r, g, b) groups, followed by optional (position, opacity) pairs.
    @Override
    public Object parse(TokenReader reader, float scale) throws IOException {
        int stopIndex;
        List arrayList = new ArrayList();
        // When peekToken reports 1 the numbers are wrapped in an array, opened before and closed
        // after reading; otherwise they are read at the current level until hasNext fails.
        boolean heterogeneous = reader.peekToken() == 1;
        if (heterogeneous) {
            reader.beginArray();
        }
        while (reader.hasNext()) {
            arrayList.add((float) reader.nextDouble());
        }
        if (heterogeneous) {
            reader.endArray();
        }
        // Integer division drops any remainder, and the result is stored in kind, so later calls
        // and every switch on this object see it. Example: 10 values give kind 2, eight stop
        // values and one opacity pair.
        if (kind == -1) {
            kind = arrayList.size() / 4;
        }
        float[] positions = new float[kind];
        int[] colors = new int[kind];
        int i2 = 0;
        int red = 0;
        int green = 0;
        int index = 0;
        // Stop values arrive as position, red, green, blue; red and green are held until blue
        // completes the colour, each channel scaled from 0 to 1 up to 0 to 255 by truncation, with
        // full alpha.
        while ((index < (kind * 4))) {
            stopIndex = index / 4;
            double value = ((Float) arrayList.get(index)).floatValue();
            switch (index % 4) {
                case 1:
                    red = (int) (value * 255.0d);
                    break;
                case 2:
                    green = (int) (255.0d * value);
                    break;
                case 3:
                    colors[stopIndex] = Color.argb(255, red, green, (int) (value * 255.0d));
                    break;
                default:
                    // Positions must rise: one not above the previous position is replaced by its
                    // own value plus 0.01. Example: 0.5 after 0.5 becomes 0.51.
                    if (stopIndex <= 0) {
                        positions[stopIndex] = (float) value;
                    } else if (positions[stopIndex - 1] >= value) {
                        positions[stopIndex] = ((float) value) + 0.01f;
                    } else {
                        positions[stopIndex] = (float) value;
                    }
            }
            index++;
        }
        ColorStops colorStops = new ColorStops(positions, colors);
        // Values after the stops pair up as position then opacity; kind * 4 is even, so even list
        // indices are positions and odd ones opacities.
        if (arrayList.size() > kind * 4) {
            int size = (arrayList.size() - (kind * 4)) / 2;
            double[] opacityPositions = new double[size];
            double[] opacities = new double[size];
            int opacityIndex = 0;
            for (int listIndex = (kind * 4); listIndex < arrayList.size(); listIndex++) {
                if (listIndex % 2 == 0) {
                    opacityPositions[opacityIndex] = ((Float) arrayList.get(listIndex)).floatValue();
                } else {
                    opacities[opacityIndex] = ((Float) arrayList.get(listIndex)).floatValue();
                    opacityIndex++;
                }
            }
            // Each stop's alpha comes from the first opacity segment whose end is at or past the
            // stop's position, interpolated linearly with the fraction clamped to 0 to 1; past
            // every segment, or with one pair, the last opacity is used. Example: 0.2 at 0 and 1.0
            // at 1 give a stop at 0.5 alpha (0.2 + 0.8 * 0.5) * 255 = 153.
            while (i2 < colorStops.colors.length) {
                int color = colorStops.colors[i2];
                double position = colorStops.positions[i2];
                int stop = 1;
                int alpha;
                while (true) {
                    if (stop >= size) {
                        alpha = (int) (opacities[size - 1] * 255.0d);
                        break;
                    }
                    double previousPosition = opacityPositions[stop - 1];
                    double nextPosition = opacityPositions[stop];
                    if (!(nextPosition >= position)) {
                        stop++;
                        continue;
                    }
                    PointF pointF = MathUtils.POINT;
                    double fraction = Math.max(0.0d, Math.min(1.0d, (position - previousPosition) / (nextPosition - previousPosition)));
                    double previousOpacity = opacities[stop - 1];
                    alpha = (int) (((opacities[stop] - previousOpacity) * fraction + previousOpacity) * 255.0d);
                    break;
                }
                // Only alpha changes; the stop's red, green and blue are kept.
                colorStops.colors[i2] = Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
                i2++;
            }
        }
        return colorStops;
    }

    @Override
    public void process(Bitmap bitmap, BitmapPool pool) {
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View gifView, WindowInsetsCompat gifDrawable) {
        // Kind 20 returns the consumed insets; every other kind returns the same insets object
        // unchanged.
        switch (kind) {
            case 20:
                return WindowInsetsCompat.CONSUMED;
            default:
                return gifDrawable;
        }
    }

    @Override
    public int getKind() {
        return kind;
    }

    @Override
    public void teardown() {
    }

    @Override
    public void applyInsets(View selection, Insets movementMethod) {
        // Turns insets into padding, replacing the view's existing padding: 16 pads all sides, 17
        // leaves the bottom at 0 and 18 the top.
        switch (kind) {
            case 16:
                selection.setPadding(movementMethod.left, movementMethod.top, movementMethod.right, movementMethod.bottom);
                break;
            case 17:
                selection.setPadding(movementMethod.left, movementMethod.top, movementMethod.right, 0);
                break;
            case 18:
                selection.setPadding(movementMethod.left, 0, movementMethod.right, movementMethod.bottom);
                break;
            default:
                // Default: on an axis where the view is not stretched to its parent, the inset on
                // the side away from its anchor is dropped.
                int left = movementMethod.left;
                int top = movementMethod.top;
                int right = movementMethod.right;
                int bottom = movementMethod.bottom;
                ViewGroup.LayoutParams parameters = selection.getLayoutParams();
                if (parameters instanceof ConstraintLayout.LayoutParams) {
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) parameters;
                    // For ConstraintLayout, -2 is WRAP_CONTENT and 0 is PARENT_ID: a wrap-width
                    // view tied left to the parent's left drops the right inset, else one tied
                    // right to the parent's right drops the left; height does the same with top
                    // and bottom.
                    if (layoutParams.width == -2) {
                        if (layoutParams.leftToLeft == 0) {
                            right = 0;
                        } else if (layoutParams.rightToRight == 0) {
                            left = 0;
                        }
                    }
                    if (layoutParams.height == -2) {
                        if (layoutParams.topToTop == 0) {
                            bottom = 0;
                        } else if (layoutParams.bottomToBottom == 0) {
                            top = 0;
                        }
                    }
                } else {
                    // Other parents use FrameLayout gravity, defaulting to 51 (TOP | LEFT); -1 is
                    // MATCH_PARENT, so only a side not matching the parent loses an inset, and
                    // masks 7 and 112 pick horizontal and vertical gravity.
                    int gravity = parameters instanceof FrameLayout.LayoutParams ? ((FrameLayout.LayoutParams) parameters).gravity : -1;
                    if (gravity == -1) {
                        gravity = 51;
                    }
                    if (parameters.width != -1) {
                        switch (gravity & 7) {
                            case 3:
                                right = 0;
                                break;
                            case 5:
                                left = 0;
                                break;
                        }
                    }
                    if (parameters.height != -1) {
                        switch (gravity & 112) {
                            case 48:
                                bottom = 0;
                                break;
                            case 80:
                                top = 0;
                                break;
                        }
                    }
                }
                // Example: a wrap-size FrameLayout child with gravity 83 (BOTTOM | LEFT) and
                // insets 10, 20, 30, 40 ends with padding 10, 0, 0, 40.
                movementMethod = Insets.of(left, top, right, bottom);
                selection.setPadding(movementMethod.left, movementMethod.top, movementMethod.right, movementMethod.bottom);
                break;
        }
    }

    public boolean accept(SpannableStringBuilder builder, int left, int right) {
        // Kind 11 accepts a range whose chars are all at most 256, whose next char is absent,
        // whitespace, one of [, $, ] or at least 256, and which is not preceded by @; other kinds
        // accept a range holding at least seven digits.
        switch (kind) {
            case 11: {
                int index = left;
                while (true) {
                    try {
                        if (index >= right) {
                            // Reading past the end throws, which counts as no following char; an
                            // exception elsewhere in the outer try, such as a bad index inside the
                            // range or before left, makes the method return true.
                            try {
                                char c = builder.charAt(right);
                                if (c < 256 && "[$]".indexOf(c) < 0 && !Character.isWhitespace(c)) {
                                    return false;
                                }
                            } catch (Exception ignored) {
                                // No character follows the range.
                            }
                            // Example: in @abc the range 1 to 4 is rejected because @ precedes it,
                            // while in abc def the range 0 to 3 passes: its chars are ASCII and a
                            // space follows.
                            if (left != 0 && builder.charAt(left - 1) == '@') {
                                return false;
                            }
                            return true;
                        }
                        if (builder.charAt(index) > 256) {
                            return false;
                        }
                    } catch (Exception ex) {
                        return true;
                    }
                    index++;
                }
            }
            default:
                // count grows only for digits because && short-circuits, so separators are
                // skipped. Example: 555-1234 returns true at its seventh digit; six digits return
                // false.
                int count = 0;
                while (left < right) {
                    if (Character.isDigit(builder.charAt(left)) && (count = count + 1) >= 7) {
                        return true;
                    }
                    left++;
                }
                return false;
        }
    }

    public boolean isAndroidPlatform() {
        // Kinds 3 and 0 report the JDK 9 and JDK 8 support flags; any other kind requires the VM
        // name Dalvik and API level 29 or above, and a null property compares unequal.
        switch (kind) {
            case 3:
                return Jdk9Support.SUPPORTED;
            case 0:
                return Jdk8Support.SUPPORTED;
            default:
                AndroidPlatformInfo platformInfo = AndroidPlatformInfo.INSTANCE;
                return Intrinsics.areEqual("Dalvik", System.getProperty("java.vm.name")) && Build.VERSION.SDK_INT >= 29;
        }
    }

    public void applySwipeOffset(SwipeContainer recyclerView, DragState holder, int direction, float deltaX) {
        // Kind 6 moves along the swipe direction, with bounds 0 and the container's full width or
        // height given to CommonUtils.clamp: X for directions 1 and 2, Y otherwise, toward
        // positive for 1 and 3 and negative for the rest.
        switch (kind) {
            case 6:
                switch (direction) {
                    case 1:
                        holder.setOffsetX(utils.CommonUtils.clamp((int) (holder.offsetX + deltaX), 0, recyclerView.getWidth()));
                        return;
                    case 2:
                        holder.setOffsetX(utils.CommonUtils.clamp((int) (holder.offsetX + deltaX), -recyclerView.getWidth(), 0));
                        return;
                    case 3:
                        holder.setOffsetY(utils.CommonUtils.clamp((int) (holder.offsetY + deltaX), 0, recyclerView.getHeight()));
                        return;
                    default:
                        holder.setOffsetY(utils.CommonUtils.clamp((int) (holder.offsetY + deltaX), -recyclerView.getHeight(), 0));
                        return;
                }
            case 7:
                // Kind 7 always moves X within 0 and width; a vertical delta, direction 3 or 4, is
                // first rescaled by width / height. Example: width 1080, height 1920 and delta 100
                // give 56.25, and the sum with offsetX is cast to int.
                if (direction == 4 || direction == 3) {
                    deltaX = (deltaX * recyclerView.getWidth()) / recyclerView.getHeight();
                }
                holder.setOffsetX(utils.CommonUtils.clamp((int) (holder.offsetX + deltaX), 0, recyclerView.getWidth()));
                return;
            default:
                // Other kinds mirror kind 7 on Y: a horizontal delta, direction 1 or 2, is
                // rescaled by height / width, and Y is bounded by 0 and height.
                if (direction == 1 || direction == 2) {
                    deltaX = (deltaX * recyclerView.getHeight()) / recyclerView.getWidth();
                }
                holder.setOffsetY(utils.CommonUtils.clamp((int) (holder.offsetY + deltaX), 0, recyclerView.getHeight()));
                return;
        }
    }

    public float getSwipeProgress(SwipeContainer recyclerView, View gifView, int gifDrawable) {
        // Progress is the view's left or top edge as a fraction of the container width or height,
        // passed through clampFraction; kind 6 takes the absolute value so negative moves count
        // too, and uses X only for directions 1 and 2.
        switch (kind) {
            case 6:
                return utils.CommonUtils.clampFraction(gifDrawable == 2 || gifDrawable == 1 ? Math.abs((gifView.getLeft() * 1.0f) / recyclerView.getWidth()) : Math.abs((gifView.getTop() * 1.0f) / recyclerView.getHeight()));
            case 7:
                return utils.CommonUtils.clampFraction((gifView.getLeft() * 1.0f) / recyclerView.getWidth());
            default:
                return utils.CommonUtils.clampFraction((gifView.getTop() * 1.0f) / recyclerView.getHeight());
        }
    }

    public int getDragFlags(int gifDrawable) {
        // Kind 6 gives each direction its own bit, 1, 2, 4 or 8, with 8 for any value other than 1
        // to 3; kind 7 always gives 1 and other kinds 4.
        switch (kind) {
            case 6:
                switch (gifDrawable) {
                    case 1:
                        return 1;
                    case 2:
                        return 2;
                    case 3:
                        return 4;
                    default:
                        return 8;
                }
            case 7:
                return 1;
            default:
                return 4;
        }
    }

    public int getSwipeTarget(SwipeContainer recyclerView, View gifView, float deltaX, int direction, float touchYVelocity) {
        // Returns the target offset: the full extent with the direction's sign when deltaX already
        // points that way, or when deltaX is exactly 0 and the current progress exceeds
        // touchYVelocity, else 0. Kinds other than 6 test only positive deltaX, whatever the
        // direction.
        switch (kind) {
            case 6:
                switch (direction) {
                    case 1:
                        if (deltaX > 0.0f || (deltaX == 0.0f && getSwipeProgress(recyclerView, gifView, direction) > touchYVelocity)) {
                            return recyclerView.getWidth();
                        } else {
                            return 0;
                        }
                    case 2:
                        if (deltaX < 0.0f || (deltaX == 0.0f && getSwipeProgress(recyclerView, gifView, direction) > touchYVelocity)) {
                            return -recyclerView.getWidth();
                        } else {
                            return 0;
                        }
                    case 3:
                        if (deltaX > 0.0f || (deltaX == 0.0f && getSwipeProgress(recyclerView, gifView, direction) > touchYVelocity)) {
                            return recyclerView.getHeight();
                        } else {
                            return 0;
                        }
                    default:
                        if (deltaX < 0.0f || (deltaX == 0.0f && getSwipeProgress(recyclerView, gifView, direction) > touchYVelocity)) {
                            return -recyclerView.getHeight();
                        } else {
                            return 0;
                        }
                }
            case 7:
                // Example: width 1080, deltaX 0 and left 600 give progress about 0.56, so a
                // threshold of 0.5 returns 1080.
                if (deltaX > 0.0f || (deltaX == 0.0f && getSwipeProgress(recyclerView, gifView, direction) > touchYVelocity)) {
                    return recyclerView.getWidth();
                } else {
                    return 0;
                }
            default:
                if (deltaX > 0.0f || (deltaX == 0.0f && getSwipeProgress(recyclerView, gifView, direction) > touchYVelocity)) {
                    return recyclerView.getHeight();
                } else {
                    return 0;
                }
        }
    }
}
