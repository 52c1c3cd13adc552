/*
 * Stand-in for the resource service's client jar (com.garraro.resource): one page of a list.
 */
package com.garraro.resource.dto;

import lombok.Data;

@Data
public class ResponsePageResult<T> {

    /** 页码 */
    private int pageNum;

    /** 每页条数 */
    private int pageSize;

    /** 总条数 */
    private long total;

    /** 总页数 */
    private int pages;

    /** 本页数据 */
    private T list;
}
