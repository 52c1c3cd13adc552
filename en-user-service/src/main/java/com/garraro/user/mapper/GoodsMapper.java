/*
 * Reads one column of code strings into a list, with one entry per selected row.
 */
package com.garraro.user.mapper;

import java.util.List;

public interface GoodsMapper {
    List<String> selectPicBookCodeList();
}
