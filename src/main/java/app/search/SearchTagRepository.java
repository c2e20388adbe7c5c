/*
 * Contract for search tags. Local history is added, removed, cleared, loaded as a Maybe and saved
 * in bulk. Remote tags come back as an Observable wrapped in HttpModel, and a single tag is looked
 * up by title as a Single.
 */
package app.search;

import com.lanvovo.dashi.service.recommend.search.persistence.SearchTagModel;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public interface SearchTagRepository {
    /**
     * The varargs overload and the single-tag overload below both exist; a call with exactly one
     * tag picks the single-tag version.
     */
    void addTag(SearchTagModel... tags);

    void addTag(SearchTagModel data);

    void removeTags(SearchTagModel... tags);

    void clearHistory();

    Maybe<List<SearchTagModel>> loadHistory();

    void saveTags(List<SearchTagModel> tags);
    Observable<HttpModel<List<SearchTagModel>>> fetchRemoteTags(String titles);

    Single<SearchTagModel> findTag(String title);

}
