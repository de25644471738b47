/*
 * Static helpers with little in common: a vertical lazy list composable that remembers its item
 * provider, semantics state, measure policy and scroll modifiers across recompositions; float
 * packing, cube root and interpolation; an OkHttp Handshake built from an SSLSession; theme
 * attribute lookups; a flag-to-index map; color compositing; and a depth-first jsoup walk.
 * LazyListComposable passes its modifier to withScrollBehavior, which picks an edge modifier from
 * LazyListDefaults. Remembered values live in the composer passed in.
 */
package app.lazy;

import a2.b2_2;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import b2.w1_2;

import java.io.IOException;
import java.security.cert.Certificate;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

import okhttp3.CipherSuite;
import okhttp3.Handshake;
import okhttp3.TlsVersion;
import okhttp3.internal.Util;

import p0.a2_2;
import p0.d2_2;

public abstract class LazyListContent {
	/** Packs two floats into one long, the first in the high 32 bits. */
	public static final long packFloats(float first, float second) {
		// The 4294967295L mask stops sign extension, so a negative second value cannot spill into
		// the high half; packFloats(1f, 2f) gives 0x3F80000040000000.
		return (Float.floatToRawIntBits(second) & 4294967295L) | ((((long) Float.floatToRawIntBits(first)) & 4294967295L) << 32);
	}

	/**
	 * Lays out a list with fixed Vertical orientation and rebuilds each remembered helper only
	 * when its inputs compare as changed. The changed and changed1 masks carry three bits per
	 * parameter, and bits left at zero are filled in here by comparing the argument.
	 */
	public static final void LazyListComposable(int changed, int changed1, b1.c_2 horizontalAlignment, b1.q_2 modifier,
			d9.c_2 content, p0.p_2 composer, v.k flingBehavior, x.h_2 verticalArrangement, x.l0_2 contentPadding,
			y.p_2 state, boolean userScrollEnabled) {
		composer.Z(620764179);
		int dirty;
		// For each slot still zero, composer.f (or g for booleans) sets the bits: 4 when it
		// returns true and 2 otherwise, shifted three bits per slot, so modifier uses 4/2, state
		// 32/16 and contentPadding 256/128.
		if ((changed & 6) == 0) {
			dirty = (composer.f(modifier) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 0x30) == 0) {
			dirty |= composer.f(state) ? 32 : 16;
		}
		if ((changed & 0x180) == 0) {
			dirty |= composer.f(contentPadding) ? 256 : 128;
		}
		if ((changed & 0xc00) == 0) {
			dirty |= composer.g(false) ? 2048 : 1024;
		}
		if ((changed & 0x6000) == 0) {
			dirty |= composer.g(true) ? 16384 : 8192;
		}
		if ((0x30000 & changed) == 0) {
			dirty |= composer.f(flingBehavior) ? 131072 : 65536;
		}
		int dirtyAll = ((changed & 0x180000) == 0 ? dirty | (composer.g(userScrollEnabled) ? 1048576 : 524288) : dirty) | 0xc00000;
		if ((changed & 0x6000000) == 0) {
			dirtyAll |= composer.f(horizontalAlignment) ? 67108864 : 33554432;
		}
		if ((changed & 0x30000000) == 0) {
			dirtyAll |= composer.f(verticalArrangement) ? 536870912 : 268435456;
		}
		int dirty1Base = changed1 | 0x36;
		int dirty1 = (changed1 & 0x180) == 0 ? dirty1Base | (composer.h(content) ? 256 : 128) : dirty1Base;
		// The work is skipped through composer.R() only when bit 0 is clear, every checked slot in
		// both masks holds the 2 outcome and composer.D() returns true; a single 4 in any slot
		// forces the work below.
		if ((dirtyAll & 0x12492493) == 306783378 && (dirty1 & 0x93) == 146 && composer.D()) {
			composer.R();
		} else {
			int stateBits = dirtyAll >> 3 & 0xe;
			int providerBits = stateBits | dirty1 >> 3 & 0x70;
			p0.v0_2 latestContent = p0.d_2.Q(content, composer);
			// This slot test is reused below: a value of 4 forces a rebuild, 0 falls back to
			// composer.f(state), and 2 neither compares nor rebuilds. A rebuild also happens when
			// nothing is remembered yet, which shows as empty.
			int providerInvalid = (providerBits & 0xe ^ 6) > 4 && composer.f(state) || (providerBits & 6) == 4 ? 1 : 0;
			Object itemProviderValue = composer.M();
			p0.p0_2 empty = p0.l_2.a;
			if (providerInvalid != 0 || itemProviderValue == empty) {
				y.b_2 rangeState = new y.b_2();
				rangeState.a = p0.d_2.J(Integer.MAX_VALUE);
				rangeState.b = p0.d_2.J(Integer.MAX_VALUE);
				p0.p0_2 derivedPolicy = p0.p0_2.L;
				d0.u_2 contentCalculation = new d0.u_2(latestContent, 3);
				b2_2 policy = a2_2.a;
				p0.b0_2 contentState = new p0.b0_2(contentCalculation, derivedPolicy);
				// The remembered value wraps providerState with the name and signature of
				// getValue. It is built once and kept until the test above asks for a rebuild.
				a0.i_2 providerCalculation = new a0.i_2(contentState, state, rangeState, 10);
				p0.b0_2 providerState = new p0.b0_2(providerCalculation, derivedPolicy);
				itemProviderValue = new t9.j_2(providerState, d2_2.class, "value", "getValue()Ljava/lang/Object;", 0, 1);
				composer.h0(itemProviderValue);
			}
			k9.c_2 itemProvider = (k9.c_2) itemProviderValue;
			int semanticsBits = stateBits | dirtyAll >> 9 & 0x70;
			int semanticsStateChanged = (semanticsBits & 0xe ^ 6) > 4 && composer.f(state) || (semanticsBits & 6) == 4 ? 1 : 0;
			int semanticsInvalid = ((semanticsBits & 0x70 ^ 0x30) > 32 && composer.g(true) || (semanticsBits & 0x30) == 32 ? 1 : 0) | semanticsStateChanged;
			Object semanticsValue = composer.M();
			if (semanticsInvalid != 0 || semanticsValue == empty) {
				semanticsValue = new y.c_2(state);
				composer.h0(semanticsValue);
			}
			y.c_2 semanticState = (y.c_2) semanticsValue;
			Object scopeValue = composer.M();
			// The coroutine scope is created only on the first pass and then kept, because no
			// input invalidates it.
			if (scopeValue == empty) {
				t9.e_2 createdScope = p0.d_2.y(composer);
				p0.w_2 scopeHolder = new p0.w_2(createdScope);
				composer.h0(scopeHolder);
				scopeValue = scopeHolder;
			}
			t9.e_2 coroutineScope = ((p0.w_2) scopeValue).I;
			i1.c0_2 graphicsContext = (i1.c0_2) composer.k(w1_2.e);
			boolean localEnabled = !(Boolean) composer.k(w1_2.t);
			int reverseBits = dirtyAll & 0x1c00;
			int shifted = dirtyAll >> 6;
			int shifted1 = dirty1 << 21;
			// Repacks slots from dirtyAll and dirty1 into the positions the checks below read; for
			// example, horizontalAlignment's slot moves from 0xe000000 to 0x380000 after the shift
			// by 6.
			int measureBits = dirtyAll & 0xfff0 | shifted & 0x70000 | shifted & 0x380000 | shifted1 & 0x1c00000 | shifted1 & 0xe000000 | dirtyAll & 0x70000000;
			boolean stateChanged = (measureBits & 0x70 ^ 0x30) > 32 && composer.f(state) || (measureBits & 0x30) == 32;
			boolean layoutChanged = ((measureBits & 0x380 ^ 0x180) > 256 && composer.f(contentPadding) || (measureBits & 0x180) == 256) | stateChanged
					| ((measureBits & 0x1c00 ^ 0xc00) > 2048 && composer.g(false) || (measureBits & 0xc00) == 2048)
					| ((0xe000 & measureBits ^ 0x6000) > 16384 && composer.g(true) || (measureBits & 0x6000) == 16384)
					| ((measureBits & 0x380000 ^ 0x180000) > 1048576 && composer.f(horizontalAlignment) || (measureBits & 0x180000) == 1048576);
			// Besides any changed layout input, the measure policy is also invalidated when
			// graphicsContext or localEnabled compare as changed.
			boolean measureInvalid = ((measureBits & 0x1c00000 ^ 0xc00000) > 8388608 && composer.f(null)) | layoutChanged
					| ((measureBits & 0xe000000 ^ 0x6000000) > 67108864 && composer.f(null))
					| ((measureBits & 0x70000000 ^ 0x30000000) > 536870912 && composer.f(verticalArrangement) || (measureBits & 0x30000000) == 536870912)
					| composer.f(graphicsContext) | composer.g(localEnabled);
			Object rememberedMeasure = composer.M();
			Object measurePolicyValue;
			boolean changedFlag;
			// The remembered policy is reused unless an input changed or nothing is remembered
			// yet; otherwise a new m0.p_2 is stored with h0.
			if (!measureInvalid && rememberedMeasure != empty) {
				measurePolicyValue = rememberedMeasure;
				changedFlag = true;
			} else {
				changedFlag = true;
				measurePolicyValue = new m0.p_2(state, contentPadding, itemProvider, verticalArrangement, localEnabled, coroutineScope, graphicsContext, horizontalAlignment);
				composer.h0(measurePolicyValue);
			}
			d9.e_2 measurePolicy = (d9.e_2) measurePolicyValue;
			// The state's own modifiers k_2 and l are chained first, and the layout modifier is
			// always built for Vertical, whatever the arguments are.
			b1.q_2 stateModifier = modifier.i(state.k_2).i(state.l);
			v.l0_2 orientation = v.l0_2.Vertical;
			b1.q_2 layoutModifier = androidx.compose.foundation.lazy.layout.c_2.a(stateModifier, itemProvider, semanticState, orientation, userScrollEnabled);
			int beyondBoundsBits = stateBits | dirtyAll >> 18 & 0x70;
			int beyondStateChanged = (beyondBoundsBits & 0xe ^ 6) > 4 && composer.f(state) || (beyondBoundsBits & 6) == 4 ? 1 : 0;
			int beyondInvalid = ((beyondBoundsBits & 0x70 ^ 0x30) > 32 && composer.d(0) ? 1 : 0) | beyondStateChanged;
			Object beyondValue = composer.M();
			if (beyondInvalid != 0 || beyondValue == empty) {
				beyondValue = new y.d_2(state);
				composer.h0(beyondValue);
			}
			y.d_2 beyondBoundsState = (y.d_2) beyondValue;
			u1.g_2 beyondBoundsInfo = state.n;
			v2.k layoutDirection = (v2.k) composer.k(w1_2.l);
			int beyondBoundsFlags = 0x200 | reverseBits | dirtyAll & 0x380000;
			// Each branch opens a group with its own key through X and closes it with q(false).
			// When user scrolling is off, no z.l_2 modifier is added, so layoutModifier stays as
			// built above.
			if (!userScrollEnabled) {
				composer.X(-1890658823);
				composer.q(false);
			} else {
				composer.X(-1890632411);
				boolean beyondChanged = composer.f(beyondBoundsState) | composer.f(beyondBoundsInfo)
						| (((beyondBoundsFlags & 0x1c00 ^ 0xc00) <= 2048 || !composer.g(false)) && (beyondBoundsFlags & 0xc00) != 2048 ? false : changedFlag)
						| composer.f(layoutDirection) | composer.f(orientation);
				Object beyondModifierValue = composer.M();
				if (beyondChanged || beyondModifierValue == empty) {
					beyondModifierValue = new z.l_2(beyondBoundsState, beyondBoundsInfo, layoutDirection, orientation);
					composer.h0(beyondModifierValue);
				}
				layoutModifier = layoutModifier.i((z.l_2) beyondModifierValue);
				composer.q(false);
			}
			// The item provider, the modifier chain extended by state.m.i and the scroll behavior,
			// state.o and the measure policy are all passed to this final call.
			h8.d_2.e(itemProvider, withScrollBehavior(layoutModifier.i(state.m.i), state, orientation, userScrollEnabled, flingBehavior, state.f, composer), state.o, measurePolicy, composer, 0);
		}
		// When composer.u() returns a scope, its d field receives a y.LazyListRestart holding
		// every argument and both masks; a null return leaves nothing to store.
		p0.j1_2 restartScope = composer.u();
		if (restartScope != null) {
			restartScope.d = new y.LazyListRestart(modifier, state, contentPadding, flingBehavior, userScrollEnabled, horizontalAlignment, verticalArrangement, content, changed, changed1);
		}
	}

	public static final void resetState(u.j_2 state) {
		state.a.setValue(u.g_2.a);
	}

	/** Fast cube root: a bit-level first guess refined by two Newton steps. */
	public static final float cubeRoot(float value) {
		// Each refinement computes g - (g - x/g²)/3, the Newton update for g³ = x; for x = 8, a
		// guess of 2 stays 2 because 8/4 = 2.
		float guess = Float.intBitsToFloat((int) ((Float.floatToRawIntBits(value) & 0x1ffffffffL) / 3) + 709952852);
		float refined = guess - (guess - value / (guess * guess)) * 0.33333334F;
		return refined - (refined - value / (refined * refined)) * 0.33333334F;
	}

	/**
	 * A null cipher suite or protocol throws IllegalStateException, while the two NULL-with-NULL
	 * suites and the protocol "NONE" throw IOException.
	 */
	public static Handshake handshake(SSLSession sSLSession) throws IOException {
		List emptyList = kotlin.collections.EmptyList.INSTANCE;
		String cipherSuite = sSLSession.getCipherSuite();
		if (cipherSuite == null) {
			throw new IllegalStateException("cipherSuite == null");
		}
		if (cipherSuite.equals("TLS_NULL_WITH_NULL_NULL") || cipherSuite.equals("SSL_NULL_WITH_NULL_NULL")) {
			throw new IOException("cipherSuite == ".concat(cipherSuite));
		}
		CipherSuite suite = CipherSuite.forJavaName(cipherSuite);
		String protocol = sSLSession.getProtocol();
		if (protocol == null) {
			throw new IllegalStateException("tlsVersion == null");
		}
		if ("NONE".equals(protocol)) {
			throw new IOException("tlsVersion == NONE");
		}
		TlsVersion tlsVersion = TlsVersion.forJavaName(protocol);
		List peerCertificateList;
		// An unverified peer gives an empty list instead of an error, and so does a null array;
		// otherwise the array is copied and then wrapped in an immutable list.
		try {
			Certificate[] peerCertificates = sSLSession.getPeerCertificates();
			if (peerCertificates != null) {
				peerCertificateList = Util.immutableListOf(Arrays.copyOf(peerCertificates, peerCertificates.length));
			} else {
				peerCertificateList = emptyList;
			}
		} catch (SSLPeerUnverifiedException unverified) {
			peerCertificateList = emptyList;
		}
		Certificate[] localCertificates = sSLSession.getLocalCertificates();
		List localCertificateList = localCertificates != null
				? Util.immutableListOf(Arrays.copyOf(localCertificates, localCertificates.length)) : emptyList;
		// The local certificates are passed as a ready list, while the peer list is passed inside
		// a u_2 cast to Function0.
		return new Handshake(tlsVersion, suite, localCertificateList, (kotlin.jvm.functions.Function0) new u_2(12, peerCertificateList));
	}

	/**
	 * Resolves a theme attribute and returns its value as an int.
	 *
	 * @param context The context/theme containing possible theme customizations
	 * @param attr The theme attribute to resolve
	 * @param defaultValue The default value if the attribute could not be resolved
	 * @return The int value of the resolved theme attribute. If the attribute could not be
	 * resolved, {@code defaultValue} will be returned
	 */
	public static int resolveThemeInt(Context context, int attr, int defaultValue) {
		TypedValue typedValue = qa.b_2.S(context, attr);
		Integer numValueOf = null;
		if (typedValue != null) {
			int resourceId = typedValue.resourceId;
			// A nonzero resourceId is resolved against the context through k3.b_2.a; otherwise the
			// inline data is used as it is.
			numValueOf = Integer.valueOf(resourceId != 0 ? k3.b_2.a(context, resourceId) : typedValue.data);
		}
		return numValueOf != null ? numValueOf.intValue() : defaultValue;
	}

	/**
	 * Resolves a theme attribute against the given view's context and returns its value as an int.
	 *
	 * @param view Which view to obtain the context from, which we will use to resolve the attributes
	 * @param attr The theme attribute to resolve
	 * @return The int value of the resolved theme attribute
	 */
	public static int resolveViewAttr(View view, int attr) {
		Context context = view.getContext();
		TypedValue typedValue = qa.b_2.U(view.getContext(), attr, view.getClass().getCanonicalName());
		int resourceId = typedValue.resourceId;
		// Same branch as resolveThemeInt but with no default; the view's canonical class name goes
		// to qa.b_2.U along with its context.
		return resourceId != 0 ? k3.b_2.a(context, resourceId) : typedValue.data;
	}

	/** Maps a single-bit type flag to its index. */
	public static int typeToIndex(int type) {
		// Only the nine powers of two from 1 to 256 are accepted and map to 0 through 8, so 16
		// gives 4; values such as 0, 3 or 512 throw.
		if (type == 1) {
			return 0;
		}
		if (type == 2) {
			return 1;
		}
		if (type == 4) {
			return 2;
		}
		if (type == 8) {
			return 3;
		}
		if (type == 16) {
			return 4;
		}
		if (type == 32) {
			return 5;
		}
		if (type == 64) {
			return 6;
		}
		if (type == 128) {
			return 7;
		}
		if (type == 256) {
			return 8;
		}
		throw new IllegalArgumentException(g8.m0_2.g("type needs to be >= FIRST and <= LAST, type=", type));
	}

	/** Scales the overlay color's alpha and composites it over the background color. */
	public static int withAlpha(float alphaFraction, int backgroundColor, int overlayColor) {
		// For an opaque overlay and a fraction of 0.5, the new alpha is Math.round(255 * 0.5) =
		// 128 before compositing.
		return m3.a_2.b(m3.a_2.d(overlayColor, Math.round(Color.alpha(overlayColor) * alphaFraction)), backgroundColor);
	}

	public static final float lerp(float start, float stop, float fraction) {
		// A fraction of 0 gives start and 1 gives stop; lerp(10, 20, 0.25) = 7.5 + 5 = 12.5, and
		// fractions outside 0 to 1 extrapolate.
		return ((1 - fraction) * start) + (fraction * stop);
	}

	/**
	 * Adds the clipping, overscroll and scrolling behavior for a lazy list.
	 *
	 * @param modifier Modifier to be extended.
	 * @param state The scrollable state of the list.
	 * @param orientation Current list orientation.
	 * @param enabled Whether scrolling is enabled.
	 * @param flingBehavior Current fling behavior.
	 * @param overscroll Passed through to the scrollable modifier.
	 */
	public static final b1.q_2 withScrollBehavior(
		b1.q_2 modifier,
		v.c1_2 state,
		v.l0_2 orientation,
		boolean enabled,
		v.k flingBehavior,
		w.i_2 overscroll,
		p0.p_2 composer
	) {
		Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
		d1_2 config = (d1_2) composer.k(e1_2.a);
		f1_2 prototypeScrollController;
		// When e1_2.a holds a config, a g_2 is remembered and rebuilt only when the context or
		// config compares as changed; with no config, the shared c1_2.K is used. Each branch opens
		// and closes its own keyed group.
		if (config != null) {
			composer.X(1586021609);
			boolean inputsChanged = composer.f(context) | composer.f(config);
			Object remembered = composer.M();
			if (inputsChanged || remembered == p0.l_2.a) {
				remembered = new g_2(context, config);
				composer.h0(remembered);
			}
			prototypeScrollController = (g_2) remembered;
			composer.q(false);
		} else {
			composer.X(1586120933);
			composer.q(false);
			prototypeScrollController = c1_2.K;
		}
		v.l0_2 vertical = v.l0_2.Vertical;
		// Vertical lists take endModifier and others take startModifier, and the controller's
		// modifier from f() is appended after it.
		b1.q_2 g11 = modifier.i(orientation == vertical ? LazyListDefaults.endModifier : LazyListDefaults.startModifier).i(prototypeScrollController.f());
		// Direction is not reversed only for horizontal lists in right-to-left layouts
		boolean reverseDirection;
		if ((v2.k) composer.k(w1_2.l) == v2.k.Rtl && orientation != vertical) {
			reverseDirection = false;
		} else {
			reverseDirection = true;
		}
		return androidx.compose.foundation.gestures.a_2.b(g11, state, orientation, prototypeScrollController, enabled, reverseDirection, flingBehavior, overscroll);
	}

	/** Depth-first traversal calling the visitor's head and tail callbacks for every node. */
	public static void traverseTree(org.jsoup.select.NodeVisitor parser, org.jsoup.nodes.Node root) {
		qa.b_2.N(root);
		org.jsoup.nodes.Node next = root;
		int depth = 0;
		while (next != null) {
			org.jsoup.nodes.Node parent = next.parentNode();
			// The parent's child count is read before head runs, so a removal by the callback can
			// be told apart from a replacement.
			int originalSize = parent != null ? parent.childNodeSize() : 0;
			org.jsoup.nodes.Node sibling = next.nextSibling();
			parser.head(next, depth);
			// the head callback may have removed or replaced the current node
			if (parent != null && next.parentNode() == null) {
				// A changed count means the node was removed: the walk moves to the saved sibling,
				// or climbs to the parent with depth reduced when there was no sibling.
				if (originalSize != parent.childNodeSize()) {
					if (sibling == null) {
						depth--;
						next = parent;
						continue;
					}
					next = sibling;
					continue;
				}
				// An unchanged count means the node was replaced; the walk continues with whatever
				// node now sits at that index.
				next = parent.childNode(next.siblingIndex());
			}
			if (next.childNodeSize() > 0) {
				next = next.childNode(0);
				depth++;
				continue;
			}
			// The walk climbs while a node is the last of its siblings and calls tail on each node
			// on the way up; depth 0 stops the climb.
			for (; next.nextSibling() == null && depth > 0; next = next.parentNode(), depth--) {
				parser.tail(next, depth);
			}
			parser.tail(next, depth);
			// Stopping at root keeps the walk inside its subtree, so root's own siblings are never
			// visited.
			if (next == root) {
				break;
			}
			next = next.nextSibling();
		}
	}

	public abstract boolean canHandle(z1.h_2 key);

	public abstract Object handle(z1.h_2 key);
}
