/*
 * Retrofit converter factory that builds Gson-backed converters. All of them share one Gson
 * instance and a name string. The variant integer picks the flavour. Variant 0 writes requests as
 * whole JSON bodies and passes 1 to the response converter. Any other variant builds part
 * converters for requests and passes 0 to the response converter. Every call resolves a
 * TypeAdapter for the requested Type through TypeToken and hands both Gson and the adapter to the
 * new converter.
 */
package app.retrofit;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import app.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit.Converter;
import retrofit.ConverterFactory;
import retrofit.Retrofit;

import converter.GsonRequestPartConverter;
import converter.GsonResponseBodyConverter;

public final class GsonConverterFactory extends ConverterFactory {

    /**
     * Fixed at construction. Only 0 is treated specially; every other value, including negatives,
     * takes the default branches below.
     */
    public final int variant;

    public final Gson gson;
    public final String name;

    public GsonConverterFactory(Gson gson, String name, int i) {
        super();
        this.variant = i;
        // Both branches store the same fields, so variant only affects which converters are built
        // later.
        if (i != 1) {
            this.gson = gson;
            this.name = name;
        } else {
            this.gson = gson;
            this.name = name;
        }
    }

    @Override
    public Converter requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        switch (this.variant) {
            case 0:
                // Kotlin null checks throw NullPointerException for a null type, method
                // annotations or retrofit. The parameter annotations are not checked and are not
                // used.
                Intrinsics.checkNotNullParameter(type, "type");
                Intrinsics.checkNotNullParameter(methodAnnotations, "methodAnnotations");
                Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                Gson gson = this.gson;
                // The type is canonicalized first, so equivalent generic types resolve to the same
                // adapter lookup.
                TypeAdapter adapter = gson.getAdapter(new TypeToken(type));
                Intrinsics.checkNotNullExpressionValue(adapter, "getAdapter(...)");
                return new GsonRequestBodyConverter(gson, adapter);
            default:
                Intrinsics.checkNotNullParameter(type, "type");
                Intrinsics.checkNotNullParameter(methodAnnotations, "methodAnnotations");
                Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                Gson gson2 = this.gson;
                TypeAdapter adapter2 = gson2.getAdapter(new TypeToken(type));
                Intrinsics.checkNotNullExpressionValue(adapter2, "getAdapter(...)");
                // Any nonzero variant gets the part converter instead of the full request body
                // converter.
                return new GsonRequestPartConverter(gson2, adapter2);
        }
    }

    @Override
    public Converter responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(type, "type");
                Intrinsics.checkNotNullParameter(annotations, "annotations");
                Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                Gson gson = this.gson;
                TypeAdapter adapter = gson.getAdapter(new TypeToken(type));
                Intrinsics.checkNotNullExpressionValue(adapter, "getAdapter(...)");
                // Same adapter lookup as for requests; the response converter receives the name
                // and the flag 1 for variant 0.
                return new GsonResponseBodyConverter(gson, adapter, this.name, 1);
            default:
                Intrinsics.checkNotNullParameter(type, "type");
                Intrinsics.checkNotNullParameter(annotations, "annotations");
                Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                Gson gson2 = this.gson;
                TypeAdapter adapter2 = gson2.getAdapter(new TypeToken(type));
                Intrinsics.checkNotNullExpressionValue(adapter2, "getAdapter(...)");
                // Identical to case 0 except that the final argument is 0.
                return new GsonResponseBodyConverter(gson2, adapter2, this.name, 0);
        }
    }
}
