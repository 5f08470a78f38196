/*
 * Callable that produces a load result chosen by `type`. Type 0 hands `data` as a Map to
 * MapProcessor.process, and type 1 loads a named asset for a Lottie view. Any other type,
 * including 2 from the stream constructor, loads from `data` as an InputStream.
 */
package ads.adapter;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;

import animation.CompositionLoader;
import animation.ResponseWrapper;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.Callable;

public final class AnimationLoadTask implements Callable {
    public final int type;
    public final Object target,data;

    public AnimationLoadTask(int type, Object target,Object data) {
        this.type = type;
        this.target = target;
        this.data = data;
    }

    public AnimationLoadTask(ByteArrayInputStream data) {
        this.type = 2;
        this.data = data;
        this.target = null;
    }

    public final ResponseWrapper loadAnimation() {
        if (type != 1) {
            // With the stream constructor `target` is null, so null is passed as the second
            // argument here.
            return CompositionLoader.loadStream((InputStream) data, (String) target);
        }
        LottieAnimationView lottieAnimationView = (LottieAnimationView) target;
        // When the view's flag n is set, the asset name is also passed with the prefix asset_, so
        // anim.json gives asset_anim.json; otherwise null takes its place.
        if (lottieAnimationView.n) {
            Context context = lottieAnimationView.getContext();
            String input =  (String) data;
            return CompositionLoader.loadAsset(context, input, "asset_" + input);
        }
        return CompositionLoader.loadAsset(lottieAnimationView.getContext(), (String) data, (String) null);
    }

    @Override
    public Object call() {
        switch (type) {
            case 0:
                return MapProcessor.process((Map) data);
            default:
                return loadAnimation();
        }
    }
}
