/*
 * Looks up area rows by an area code and type, and returns each row as a map from column name to
 * value.
 */
package com.garraro.user.mapper;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface AreaMapper {
    List<Map<String,Object>> findAreaListByCodeAndType(@Param("areaCode") String areaCode,@Param("areaType") String areaType);
}
