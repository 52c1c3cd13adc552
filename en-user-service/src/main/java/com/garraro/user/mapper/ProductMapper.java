/*
 * Key-based create, read, update and delete for Product rows with Long ids, plus selectByCondit,
 * which takes a Product argument and returns a list.
 */
package com.garraro.user.mapper;

import com.garraro.user.domain.Product;

import java.util.List;

public interface ProductMapper {
    int deleteByPrimaryKey(Long id);

    int insert(Product record);

    int insertSelective(Product record);

    Product selectByPrimaryKey(Long id);

    List<Product> selectByCondit(Product product);

    int updateByPrimaryKeySelective(Product record);

    int updateByPrimaryKey(Product record);
}
