package datasource;

import com.lanvovo.dashi.service.collect.persistence.HistoryModel;

import java.util.List;

import io.reactivex.Maybe;
import io.reactivex.Single;

/**
 * The browsing history store (a Room table behind HistoryDataSource).
 */
public interface IHistoryDataSource {

    void deleteAll();

    void insertAll(List<HistoryModel> list);

    void deleteById(long id);

    void update(HistoryModel data);

    Single<HistoryModel> find(String targetId, String globalType, String funcType);

    void insert(HistoryModel... data);

    Maybe<List<HistoryModel>> getAll();

    long getCount();
}
