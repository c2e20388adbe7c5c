package app.search;

import com.lanvovo.dashi.service.recommend.search.persistence.SearchTagModel;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;

import io.reactivex.i0_2;
import io.reactivex.q_2;
import io.reactivex.z_2;

import java.util.List;

/**
 * Persistent search tag history plus a remote lookup by titles.
 */
public interface SearchTagRepository {
    void addTag(SearchTagModel... tags);

    /**
     * A call with one tag picks this overload over the varargs one.
     */
    void addTag(SearchTagModel data);

    void removeTags(SearchTagModel... tags);

    void clearHistory();

    q_2<List<SearchTagModel>> loadHistory();

    void saveTags(List<SearchTagModel> tags);
    z_2<HttpModel<List<SearchTagModel>>> fetchRemoteTags(String titles);

    i0_2<SearchTagModel> findTag(String title);

}
