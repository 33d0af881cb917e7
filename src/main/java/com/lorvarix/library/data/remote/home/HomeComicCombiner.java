/*
 * Binds one comic and its id into a six-argument function. When six lists arrive, it builds the
 * home comic through DefaultHomeRemoteDataSource, and the type field picks which builder runs.
 */
package com.lorvarix.library.data.remote.home;

import kotlin.jvm.functions.Function6;

import com.lorvarix.library.data.remote.home.model.HomeComicResponse;
import com.lorvarix.library.data.remote.home.model.HomeInventoryComic;

import java.util.List;

public final class HomeComicCombiner implements Function6 {
    // 0 builds the comic from an inventory comic, anything else from a comic response.
    public final int type;
    public final long comicId;
    /**
     * This must be a HomeInventoryComic when type is 0 and a HomeComicResponse otherwise, because
     * invoke casts it according to type.
     */
    public final Object comic;

    public HomeComicCombiner(int type, long comicId, Object comic) {
        this.type = type;
        this.comicId = comicId;
        this.comic = comic;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        switch (type) {
            case 0:
                // Each of the six arguments is cast to List and passed in its original order,
                // after the id and the comic.
                return DefaultHomeRemoteDataSource.buildComicFromInventoryComic(this.comicId, (HomeInventoryComic) this.comic, (List) obj, (List) obj2, (List) obj3, (List) obj4, (List) obj5, (List) obj6);
            default:
                return DefaultHomeRemoteDataSource.buildComicFromResponse(this.comicId, (HomeComicResponse) this.comic, (List) obj, (List) obj2, (List) obj3, (List) obj4, (List) obj5, (List) obj6);
        }
    }
}
