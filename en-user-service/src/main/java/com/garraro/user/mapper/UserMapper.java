/*
 * MyBatis bindings for User rows: create, read, update and delete by key or UserExample, update
 * and lookups by uid, mobile or email, per-uid statistic reads, age-based ranks, a searchable user
 * list, and a remaining evaluation count read and written by uid. getEvaluationTime returns a
 * primitive int, so a null result makes MyBatis throw instead of returning zero. Single-row reads
 * return null on no match and throw on several matches.
 */
package com.garraro.user.mapper;

import com.garraro.user.domain.User;
import com.garraro.user.domain.UserExample;
import com.garraro.user.dto.user.UserListDto;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface UserMapper {
    int countByExample(UserExample example);

    int deleteByExample(UserExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(User record);

    int insertSelective(User record);

    List<User> selectByExample(UserExample example);

    User selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") User record, @Param("example") UserExample example);

    int updateByExample(@Param("record") User record, @Param("example") UserExample example);

    int updateByPrimaryKeySelective(User record);

    /**
     * Takes only a User, so the uid that picks the row has to be set on the record itself.
     */
    int updateByUid(User record);

    int updateByPrimaryKey(User record);

    User selectByUid(String uid);

    /**
     * These statistic reads return Integer, so a query that yields no value gives null, and
     * callers must check before unboxing.
     */
    Integer selectLearnTime(String uid);

    Integer selectLearnCount(String uid);

    Integer selectWordFollowAvg(String uid);

    /**
     * 查询用户已解锁的绘本数
     *
     * @param uid
     * @return
     */
    Integer selectBookCount(String uid);

    /**
     * 查询用户查词数量
     *
     * @param uid
     * @return
     */
    Integer selectQueryRecord(String uid);

    /**
     * 宝宝提问次数
     * @param uid
     * @return
     */
    String selectQuestionRecord(String uid);

    /**
     * 本周同龄排名
     *
     * @param uid
     * @return
     */
    String getLearnRank(String uid);

    User selectByMobile(String mobile);

    /**
     * 以uid为参照，获取用户在其同龄用户中的蓝思值排名
     *
     * @param uid
     * @return
     */
    String getLexileLevelRank(@Param("uid") String uid, @Param("age") int age);

    /**
     * Returns UserListDto rows rather than User entities; both arguments are named, and orderBy is
     * an Integer, so it may be passed as null.
     */
    List<UserListDto> listUserInfo(@Param("searchKey") String searchKey, @Param("orderBy")Integer orderBy);

    /**
     * Returns a single name string, or null when the query yields no row.
     */
    String selectLatestCourseName(@Param("uid") String uid);

    /**
     * 手机号、邮箱唯一性校验
     *
     * @param mobile
     * @param email
     * @return
     */
    User selectByMobileOrEmail(@Param("mobile") String mobile, @Param("email") String email);

    /**
     * 查询用户测评剩余次数
     * @param uid
     * @return 测评剩余次数
     */
    int getEvaluationTime(@Param("uid") String uid) ;
    /**
     * 更新评测剩余次数
     */
    int updateEvaluationTime(@Param("uid") String uid,@Param("num") Integer num) ;

    /**
     * 获取 用户信息
     */
    User getUserByUid(@Param("uid") String uid);
}
