package app.lambdas;

import app.comment2.ActivityVerb;
import app.comment2.CommentType;
import app.comment2.ContentScope;
import app.comment2.PostStatus;
import app.comment2.SortType;
import app.comment2.UserType;

import kotlin.jvm.functions.Function0;

/**
 * Builds the serializer of one comment enum on first use; each enum hands its own index to the
 * lazy delegate that caches the result.
 */
public final class SerializerLambda implements Function0 {

    public final int id;

    public SerializerLambda(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        // The constants are written by name, so the serial name is the enum's class name.
        switch (id) {
            case 21:
                return kotlinx.serialization.internal.EnumsKt.createSimpleEnumSerializer(ActivityVerb.class.getName(), ActivityVerb.values());
            case 22:
                return kotlinx.serialization.internal.EnumsKt.createSimpleEnumSerializer(PostStatus.class.getName(), PostStatus.values());
            case 23:
                return kotlinx.serialization.internal.EnumsKt.createSimpleEnumSerializer(ContentScope.class.getName(), ContentScope.values());
            case 24:
                return kotlinx.serialization.internal.EnumsKt.createSimpleEnumSerializer(CommentType.class.getName(), CommentType.values());
            case 25:
                return kotlinx.serialization.internal.EnumsKt.createSimpleEnumSerializer(UserType.class.getName(), UserType.values());
            default:
                return kotlinx.serialization.internal.EnumsKt.createSimpleEnumSerializer(SortType.class.getName(), SortType.values());
        }
    }
}
