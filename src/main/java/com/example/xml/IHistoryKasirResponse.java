/*
 * Response contract that adds a collection of RecordBank_Players records.
 */
package com.example.xml;

import com.example.db.RecordBank_Players;

import java.util.Collection;

public interface IHistoryKasirResponse extends IResponseData {
    Collection<RecordBank_Players> getListRecordHistory();
}
