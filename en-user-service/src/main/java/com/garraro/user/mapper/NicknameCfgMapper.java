/*
 * Key-based create, read, update and delete for NicknameCfg rows, a lookup and a use counter keyed
 * by eName, a filtered DTO listing and a batch insert.
 */
package com.garraro.user.mapper;

import com.garraro.user.domain.NicknameCfg;
import com.garraro.user.dto.ListNicknameCfgRequest;
import com.garraro.user.dto.NicknameCfgDto;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface NicknameCfgMapper {
    int deleteByPrimaryKey(Long id);

    int insert(NicknameCfg record);

    int insertSelective(NicknameCfg record);

    NicknameCfg selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(NicknameCfg record);

    int updateByPrimaryKey(NicknameCfg record);

    NicknameCfg selectOneByEName(String eName);

    /**
     * Returns the number of rows updated, so 0 means no row had that eName.
     */
    int addOneUseNum(String eName);

    List<NicknameCfgDto> selectSelective(@Param("cfg") ListNicknameCfgRequest cfg);

    int insertBatch(List<NicknameCfg> list);
}
