/*
 * Base class for paged list requests. The field initializers set page 1 and size 10, so a request
 * that never sets them asks for the first ten rows.
 */
package com.garraro.user.dto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 分页请求参数基类：页码从1开始，默认第1页、每页10条
 */
public class PageDto implements Serializable {

    private static final long serialVersionUID = 4630823564210835219L;

    @ApiModelProperty(value = "页码(从1开始,默认1)")
    private Integer pageNo = 1;

    /**
     * Example with pages starting at 1: pageNo 3 and pageSize 10 cover rows 21 to 30.
     */
    @ApiModelProperty(value = "每页条数(默认10)")
    private Integer pageSize = 10;

    public Integer getPageNo() {
        return pageNo;
    }

    /**
     * Accepts null, and a null replaces the default of 1.
     */
    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
