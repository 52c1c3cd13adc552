/*
 * Builds a paged response: when the raw query rows are a PageHelper Page, its page number, page
 * size, total and page count are copied over, and the already converted list is stored as the
 * rows.
 */
package com.garraro.user.utils;

import com.garraro.resource.dto.ResponsePageResult;
import com.github.pagehelper.Page;

import java.util.List;

/**
 * 分页结果：取 PageHelper 分页查询的页码数据，装入转换后的列表
 */
public final class ResponsePageResultUtils {

    private ResponsePageResultUtils() {
    }

    public static <T> ResponsePageResult<List<T>> build(List<?> pageRows, List<T> list) {
        ResponsePageResult<List<T>> result = new ResponsePageResult<>();
        // Any other List, null included, leaves the paging fields unset, but the list is still
        // stored.
        if (pageRows instanceof Page) {
            Page<?> page = (Page<?>) pageRows;
            result.setPageNum(page.getPageNum());
            result.setPageSize(page.getPageSize());
            result.setTotal(page.getTotal());
            result.setPages(page.getPages());
        }
        result.setList(list);
        return result;
    }
}
