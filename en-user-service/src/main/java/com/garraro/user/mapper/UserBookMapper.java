/*
 * Inserts UserBook rows in bulk and reads one uid's codes into a Set, so a code returned twice
 * appears once.
 */
package com.garraro.user.mapper;

import com.garraro.user.domain.UserBook;

import java.util.List;
import java.util.Set;

public interface UserBookMapper {
    int batchInsert(List<UserBook> records);

    Set<String> selectPiceBookCodeSet(String uid);
}
