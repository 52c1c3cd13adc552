/*
 * Holds one level's descriptive data as a flat, mutable bean whose Swagger annotations describe
 * the model to API consumers. Values enter only through setters and leave through getters, with no
 * validation, defaults or derived values in between. equals, hashCode and toString read every
 * field through those getters in one fixed order. Because it implements Serializable and holds
 * only Integer, String and Date values, an instance can go through standard Java serialization.
 * Nothing in the class is synchronized, so an instance shared across threads needs outside
 * coordination while it is being changed.
 */
package com.garraro.user.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

/**
 * Plain transfer object for one level. Every field is a nullable box or reference, so null means
 * unset rather than zero or false. Equality, hashing and the text form below all cover the full
 * field list.
 */
@ApiModel("等级信息")
public class LexileLevelDto implements Serializable {
	/**
	 * Fixed at 1, so this value never changes as the class changes. Adding, removing or retyping
	 * fields alters what older serialized copies can be read back into.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * The text in each ApiModelProperty is the description shown beside that field in the
	 * generated API model; it plays no part in equality, hashing or serialization. id is the first
	 * field equals compares, so two objects with different ids are told apart after one
	 * comparison.
	 */
	@ApiModelProperty("主键")
	private Integer id;
	/**
	 * Free text with no format check; equals uses String.equals, so codes that differ only in case
	 * or in surrounding spaces make two objects unequal.
	 */
	@ApiModelProperty("等级编码LV1LV2")
	private String levelCode;
	@ApiModelProperty("等级别名(启蒙者)")
	private String levelName;
	/**
	 * A boxed Integer, so an unset index stays null instead of becoming 0; unboxing it while null,
	 * for example in arithmetic or when passing it to an int parameter, throws
	 * NullPointerException.
	 */
	@ApiModelProperty("序号")
	private Integer levelIndex;
	/**
	 * Only the three codes in the description are named. The setter accepts any Integer, or null.
	 */
	@ApiModelProperty("0:待确认1:修改中2:已确认")
	private Integer useStatus;
	/**
	 * Held as a String, unlike the count fields around it, so it compares and hashes as text.
	 */
	@ApiModelProperty("听力")
	private String listen;
	/**
	 * Each count is paired with a text field, but the two are set and compared independently;
	 * nothing ties a number to its description.
	 */
	@ApiModelProperty("词汇数")
	private Integer vocabularyNum;
	@ApiModelProperty("词汇描述")
	private String vocabularyDesc;
	@ApiModelProperty("句型数")
	private Integer grammarNum;
	@ApiModelProperty("语法描述")
	private String grammarDesc;
	@ApiModelProperty("拼读数")
	private Integer readingNum;
	@ApiModelProperty("阅读描述")
	private String readingDesc;
	@ApiModelProperty("写作")
	private Integer writingNum;
	@ApiModelProperty("写作描述")
	private String writingDesc;
	/**
	 * mapNum, missionNum, courseNum and pictureBookNum are plain stored values; this class never
	 * computes or checks them, so zero, negative and null values pass through unchanged.
	 */
	@ApiModelProperty("地图数量")
	private Integer mapNum;
	@ApiModelProperty("关卡数量")
	private Integer missionNum;
	@ApiModelProperty("课程数量")
	private Integer courseNum;
	@ApiModelProperty("绘本数量")
	private Integer pictureBookNum;
	/**
	 * Start and end are stored independently. Any ordering between them is left to whoever fills
	 * this object.
	 */
	@ApiModelProperty("阅读能力指数(起始区间)")
	private Integer readStartIndex;
	@ApiModelProperty("阅读能力指数(结束区间)")
	private Integer readEndIndex;
	@ApiModelProperty("等级目标")
	private String target;
	/**
	 * Holds a code as a String, not the attachment itself; this class never resolves it.
	 */
	@ApiModelProperty("目标图片关联附件表")
	private String attachCode;
	/**
	 * Free text of any length is accepted; no limit or trimming is applied here.
	 */
	@ApiModelProperty("等级内容介绍")
	private String introduction;
	@ApiModelProperty("等级能力介绍")
	private String levelAbilityDesc;
	@ApiModelProperty("最多可获得能量石数")
	private Integer maxStoneNum;
	/**
	 * Date holds a millisecond instant with no time zone of its own; a zone only comes into play
	 * when the value is printed, as in toString.
	 */
	@ApiModelProperty("创建时间")
	private Date createTime;
	/**
	 * Stored independently of createTime; nothing in this class sets it when other fields change
	 * or keeps it at or after createTime.
	 */
	@ApiModelProperty("修改时间")
	private Date updateTime;
	/**
	 * Compared as a case-sensitive string in equals.
	 */
	@ApiModelProperty("数据状态(NORMAL-正常,DELETE-删除)")
	private String status;
	/**
	 * Getters return fields as stored, with no defaulting, so null comes back as null. equals,
	 * hashCode and toString call these getters instead of reading fields directly, so a subclass
	 * that overrides a getter changes all three.
	 */
	public Integer getId() {
		return id;
	}
	public String getLevelCode() {
		return levelCode;
	}
	public String getLevelName() {
		return levelName;
	}
	public Integer getLevelIndex() {
		return levelIndex;
	}
	/**
	 * Null and 0 are distinct here and in equals, so an unset status is not treated as the first
	 * code.
	 */
	public Integer getUseStatus() {
		return useStatus;
	}
	public String getListen() {
		return listen;
	}
	public Integer getVocabularyNum() {
		return vocabularyNum;
	}
	public String getVocabularyDesc() {
		return vocabularyDesc;
	}
	public Integer getGrammarNum() {
		return grammarNum;
	}
	public String getGrammarDesc() {
		return grammarDesc;
	}
	public Integer getReadingNum() {
		return readingNum;
	}
	public String getReadingDesc() {
		return readingDesc;
	}
	public Integer getWritingNum() {
		return writingNum;
	}
	public String getWritingDesc() {
		return writingDesc;
	}
	public Integer getMapNum() {
		return mapNum;
	}
	public Integer getMissionNum() {
		return missionNum;
	}
	public Integer getCourseNum() {
		return courseNum;
	}
	public Integer getPictureBookNum() {
		return pictureBookNum;
	}
	public Integer getReadStartIndex() {
		return readStartIndex;
	}
	public Integer getReadEndIndex() {
		return readEndIndex;
	}
	public String getTarget() {
		return target;
	}
	public String getAttachCode() {
		return attachCode;
	}
	public String getIntroduction() {
		return introduction;
	}
	public String getLevelAbilityDesc() {
		return levelAbilityDesc;
	}
	public Integer getMaxStoneNum() {
		return maxStoneNum;
	}
	/**
	 * Returns the stored Date object itself; calling a mutator such as setTime on the result
	 * changes this object, including its equality and hash.
	 */
	public Date getCreateTime() {
		return createTime;
	}
	public Date getUpdateTime() {
		return updateTime;
	}
	public String getStatus() {
		return status;
	}
	/**
	 * Setters assign directly with no validation, trimming or null check; each one replaces the
	 * previous value and returns void, so calls cannot be chained.
	 */
	public void setId(Integer id) {
		this.id = id;
	}
	public void setLevelCode(String levelCode) {
		this.levelCode = levelCode;
	}
	public void setLevelName(String levelName) {
		this.levelName = levelName;
	}
	public void setLevelIndex(Integer levelIndex) {
		this.levelIndex = levelIndex;
	}
	public void setUseStatus(Integer useStatus) {
		this.useStatus = useStatus;
	}
	public void setListen(String listen) {
		this.listen = listen;
	}
	public void setVocabularyNum(Integer vocabularyNum) {
		this.vocabularyNum = vocabularyNum;
	}
	public void setVocabularyDesc(String vocabularyDesc) {
		this.vocabularyDesc = vocabularyDesc;
	}
	public void setGrammarNum(Integer grammarNum) {
		this.grammarNum = grammarNum;
	}
	public void setGrammarDesc(String grammarDesc) {
		this.grammarDesc = grammarDesc;
	}
	public void setReadingNum(Integer readingNum) {
		this.readingNum = readingNum;
	}
	public void setReadingDesc(String readingDesc) {
		this.readingDesc = readingDesc;
	}
	public void setWritingNum(Integer writingNum) {
		this.writingNum = writingNum;
	}
	public void setWritingDesc(String writingDesc) {
		this.writingDesc = writingDesc;
	}
	public void setMapNum(Integer mapNum) {
		this.mapNum = mapNum;
	}
	public void setMissionNum(Integer missionNum) {
		this.missionNum = missionNum;
	}
	public void setCourseNum(Integer courseNum) {
		this.courseNum = courseNum;
	}
	public void setPictureBookNum(Integer pictureBookNum) {
		this.pictureBookNum = pictureBookNum;
	}
	/**
	 * Setting the start does not touch the end, so the two can be set in either order and an
	 * object can hold just one bound.
	 */
	public void setReadStartIndex(Integer readStartIndex) {
		this.readStartIndex = readStartIndex;
	}
	public void setReadEndIndex(Integer readEndIndex) {
		this.readEndIndex = readEndIndex;
	}
	public void setTarget(String target) {
		this.target = target;
	}
	public void setAttachCode(String attachCode) {
		this.attachCode = attachCode;
	}
	public void setIntroduction(String introduction) {
		this.introduction = introduction;
	}
	public void setLevelAbilityDesc(String levelAbilityDesc) {
		this.levelAbilityDesc = levelAbilityDesc;
	}
	public void setMaxStoneNum(Integer maxStoneNum) {
		this.maxStoneNum = maxStoneNum;
	}
	/**
	 * Keeps the caller's Date instance rather than a copy, so later changes the caller makes to
	 * that Date show up here too.
	 */
	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}
	/**
	 * Any string is accepted; values outside the two in the description, or in different casing,
	 * are stored exactly as given.
	 */
	public void setStatus(String status) {
		this.status = status;
	}
	/**
	 * Two instances are equal only when all 28 fields match, timestamps included. Records that
	 * differ only in createTime or updateTime are therefore unequal. A field added to the class
	 * must be added here and in hashCode, or equal objects could hash apart.
	 */
	@Override
	public boolean equals(Object o) {
		// The same reference returns true before any field is read.
		if (o == this) return true;
		// Subclasses pass this check. The canEqual call below is what lets a subclass refuse, so
		// that a.equals(b) and b.equals(a) agree.
		if (!(o instanceof LexileLevelDto)) return false;
		// The cast cannot fail, because the instanceof check above has already passed.
		final LexileLevelDto other = (LexileLevelDto) o;
		// Asks the other object, not this one, whether it accepts this type.
		if (!other.canEqual(this)) return false;
		// Each value is read into an Object local so every field, whatever its type, goes through
		// the same null-safe pattern.
		final Object this$id = this.getId();
		final Object other$id = other.getId();
		// Null-safe: two nulls count as equal, but one null against a value does not.
		// Integer.equals compares values, so boxed numbers outside the small cached range still
		// match.
		if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
		// Fields are checked in declaration order and the method returns at the first mismatch, so
		// later fields are not read once one differs.
		final Object this$levelCode = this.getLevelCode();
		final Object other$levelCode = other.getLevelCode();
		if (this$levelCode == null ? other$levelCode != null : !this$levelCode.equals(other$levelCode)) return false;
		final Object this$levelName = this.getLevelName();
		final Object other$levelName = other.getLevelName();
		if (this$levelName == null ? other$levelName != null : !this$levelName.equals(other$levelName)) return false;
		final Object this$levelIndex = this.getLevelIndex();
		final Object other$levelIndex = other.getLevelIndex();
		if (this$levelIndex == null ? other$levelIndex != null : !this$levelIndex.equals(other$levelIndex)) return false;
		final Object this$useStatus = this.getUseStatus();
		final Object other$useStatus = other.getUseStatus();
		// With this useStatus 0 and the other's null, the ternary takes its second branch:
		// 0.equals(null) is false, its negation is true, and equals returns false.
		if (this$useStatus == null ? other$useStatus != null : !this$useStatus.equals(other$useStatus)) return false;
		final Object this$listen = this.getListen();
		final Object other$listen = other.getListen();
		if (this$listen == null ? other$listen != null : !this$listen.equals(other$listen)) return false;
		final Object this$vocabularyNum = this.getVocabularyNum();
		final Object other$vocabularyNum = other.getVocabularyNum();
		// Integer.equals also requires the argument to be an Integer, so a count matches only the
		// same boxed value, not a Long or another number type holding the same amount.
		if (this$vocabularyNum == null ? other$vocabularyNum != null : !this$vocabularyNum.equals(other$vocabularyNum))
			return false;
		final Object this$vocabularyDesc = this.getVocabularyDesc();
		final Object other$vocabularyDesc = other.getVocabularyDesc();
		if (this$vocabularyDesc == null ? other$vocabularyDesc != null : !this$vocabularyDesc.equals(other$vocabularyDesc))
			return false;
		final Object this$grammarNum = this.getGrammarNum();
		final Object other$grammarNum = other.getGrammarNum();
		if (this$grammarNum == null ? other$grammarNum != null : !this$grammarNum.equals(other$grammarNum)) return false;
		final Object this$grammarDesc = this.getGrammarDesc();
		final Object other$grammarDesc = other.getGrammarDesc();
		if (this$grammarDesc == null ? other$grammarDesc != null : !this$grammarDesc.equals(other$grammarDesc)) return false;
		final Object this$readingNum = this.getReadingNum();
		final Object other$readingNum = other.getReadingNum();
		if (this$readingNum == null ? other$readingNum != null : !this$readingNum.equals(other$readingNum)) return false;
		final Object this$readingDesc = this.getReadingDesc();
		final Object other$readingDesc = other.getReadingDesc();
		if (this$readingDesc == null ? other$readingDesc != null : !this$readingDesc.equals(other$readingDesc)) return false;
		final Object this$writingNum = this.getWritingNum();
		final Object other$writingNum = other.getWritingNum();
		if (this$writingNum == null ? other$writingNum != null : !this$writingNum.equals(other$writingNum)) return false;
		final Object this$writingDesc = this.getWritingDesc();
		final Object other$writingDesc = other.getWritingDesc();
		if (this$writingDesc == null ? other$writingDesc != null : !this$writingDesc.equals(other$writingDesc)) return false;
		final Object this$mapNum = this.getMapNum();
		final Object other$mapNum = other.getMapNum();
		if (this$mapNum == null ? other$mapNum != null : !this$mapNum.equals(other$mapNum)) return false;
		final Object this$missionNum = this.getMissionNum();
		final Object other$missionNum = other.getMissionNum();
		if (this$missionNum == null ? other$missionNum != null : !this$missionNum.equals(other$missionNum)) return false;
		final Object this$courseNum = this.getCourseNum();
		final Object other$courseNum = other.getCourseNum();
		if (this$courseNum == null ? other$courseNum != null : !this$courseNum.equals(other$courseNum)) return false;
		final Object this$pictureBookNum = this.getPictureBookNum();
		final Object other$pictureBookNum = other.getPictureBookNum();
		if (this$pictureBookNum == null ? other$pictureBookNum != null : !this$pictureBookNum.equals(other$pictureBookNum))
			return false;
		// Start and end are compared as separate fields; two ranges of the same width but with
		// different bounds make the objects unequal.
		final Object this$readStartIndex = this.getReadStartIndex();
		final Object other$readStartIndex = other.getReadStartIndex();
		if (this$readStartIndex == null ? other$readStartIndex != null : !this$readStartIndex.equals(other$readStartIndex))
			return false;
		final Object this$readEndIndex = this.getReadEndIndex();
		final Object other$readEndIndex = other.getReadEndIndex();
		if (this$readEndIndex == null ? other$readEndIndex != null : !this$readEndIndex.equals(other$readEndIndex))
			return false;
		final Object this$target = this.getTarget();
		final Object other$target = other.getTarget();
		if (this$target == null ? other$target != null : !this$target.equals(other$target)) return false;
		final Object this$attachCode = this.getAttachCode();
		final Object other$attachCode = other.getAttachCode();
		if (this$attachCode == null ? other$attachCode != null : !this$attachCode.equals(other$attachCode)) return false;
		final Object this$introduction = this.getIntroduction();
		final Object other$introduction = other.getIntroduction();
		if (this$introduction == null ? other$introduction != null : !this$introduction.equals(other$introduction))
			return false;
		final Object this$levelAbilityDesc = this.getLevelAbilityDesc();
		final Object other$levelAbilityDesc = other.getLevelAbilityDesc();
		if (this$levelAbilityDesc == null ? other$levelAbilityDesc != null : !this$levelAbilityDesc.equals(other$levelAbilityDesc))
			return false;
		final Object this$maxStoneNum = this.getMaxStoneNum();
		final Object other$maxStoneNum = other.getMaxStoneNum();
		if (this$maxStoneNum == null ? other$maxStoneNum != null : !this$maxStoneNum.equals(other$maxStoneNum))
			return false;
		// Date.equals compares the millisecond values, so two distinct Date objects for the same
		// instant match here.
		final Object this$createTime = this.getCreateTime();
		final Object other$createTime = other.getCreateTime();
		if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime)) return false;
		final Object this$updateTime = this.getUpdateTime();
		final Object other$updateTime = other.getUpdateTime();
		if (this$updateTime == null ? other$updateTime != null : !this$updateTime.equals(other$updateTime)) return false;
		final Object this$status = this.getStatus();
		final Object other$status = other.getStatus();
		if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
		// Reached only when all 28 fields, both timestamps and status included, have matched.
		return true;
	}
	/**
	 * A subclass that adds state should override this to accept only its own type. Otherwise a
	 * base instance could equal a subclass instance.
	 */
	protected boolean canEqual(Object other) {
		// Returns true for this class and for any subclass that does not override it; together
		// with the other.canEqual(this) call in equals, this keeps equality symmetric between two
		// plain instances.
		return other instanceof LexileLevelDto;
	}
	/**
	 * Uses the same fields in the same order as equals, which keeps equal objects on equal hashes.
	 * createTime and updateTime are mutable Dates and every field has a setter. Changing any field
	 * after the object is stored in a HashSet or used as a HashMap key leaves it in the wrong
	 * bucket.
	 */
	@Override
	public int hashCode() {
		// Each step multiplies by 59 and adds the field hash, or 43 when the field is null. With
		// id and levelCode both null: 1*59+43 = 102, then 102*59+43 = 6061. The int arithmetic
		// wraps on overflow without error.
		final int PRIME = 59;
		// Starting at 1, the first field adds 59 plus its hash; Integer.hashCode is the int value,
		// so id = 7 gives 1*59+7 = 66.
		int result = 1;
		final Object $id = this.getId();
		result = result * PRIME + ($id == null ? 43 : $id.hashCode());
		final Object $levelCode = this.getLevelCode();
		// String hashes depend only on content, so two equal levelCode strings add the same amount
		// here even when they are separate objects.
		result = result * PRIME + ($levelCode == null ? 43 : $levelCode.hashCode());
		final Object $levelName = this.getLevelName();
		result = result * PRIME + ($levelName == null ? 43 : $levelName.hashCode());
		final Object $levelIndex = this.getLevelIndex();
		result = result * PRIME + ($levelIndex == null ? 43 : $levelIndex.hashCode());
		final Object $useStatus = this.getUseStatus();
		result = result * PRIME + ($useStatus == null ? 43 : $useStatus.hashCode());
		final Object $listen = this.getListen();
		result = result * PRIME + ($listen == null ? 43 : $listen.hashCode());
		final Object $vocabularyNum = this.getVocabularyNum();
		result = result * PRIME + ($vocabularyNum == null ? 43 : $vocabularyNum.hashCode());
		final Object $vocabularyDesc = this.getVocabularyDesc();
		result = result * PRIME + ($vocabularyDesc == null ? 43 : $vocabularyDesc.hashCode());
		final Object $grammarNum = this.getGrammarNum();
		result = result * PRIME + ($grammarNum == null ? 43 : $grammarNum.hashCode());
		final Object $grammarDesc = this.getGrammarDesc();
		result = result * PRIME + ($grammarDesc == null ? 43 : $grammarDesc.hashCode());
		final Object $readingNum = this.getReadingNum();
		result = result * PRIME + ($readingNum == null ? 43 : $readingNum.hashCode());
		final Object $readingDesc = this.getReadingDesc();
		result = result * PRIME + ($readingDesc == null ? 43 : $readingDesc.hashCode());
		final Object $writingNum = this.getWritingNum();
		result = result * PRIME + ($writingNum == null ? 43 : $writingNum.hashCode());
		final Object $writingDesc = this.getWritingDesc();
		result = result * PRIME + ($writingDesc == null ? 43 : $writingDesc.hashCode());
		final Object $mapNum = this.getMapNum();
		result = result * PRIME + ($mapNum == null ? 43 : $mapNum.hashCode());
		final Object $missionNum = this.getMissionNum();
		result = result * PRIME + ($missionNum == null ? 43 : $missionNum.hashCode());
		final Object $courseNum = this.getCourseNum();
		result = result * PRIME + ($courseNum == null ? 43 : $courseNum.hashCode());
		final Object $pictureBookNum = this.getPictureBookNum();
		result = result * PRIME + ($pictureBookNum == null ? 43 : $pictureBookNum.hashCode());
		final Object $readStartIndex = this.getReadStartIndex();
		result = result * PRIME + ($readStartIndex == null ? 43 : $readStartIndex.hashCode());
		final Object $readEndIndex = this.getReadEndIndex();
		result = result * PRIME + ($readEndIndex == null ? 43 : $readEndIndex.hashCode());
		final Object $target = this.getTarget();
		result = result * PRIME + ($target == null ? 43 : $target.hashCode());
		final Object $attachCode = this.getAttachCode();
		result = result * PRIME + ($attachCode == null ? 43 : $attachCode.hashCode());
		final Object $introduction = this.getIntroduction();
		result = result * PRIME + ($introduction == null ? 43 : $introduction.hashCode());
		final Object $levelAbilityDesc = this.getLevelAbilityDesc();
		result = result * PRIME + ($levelAbilityDesc == null ? 43 : $levelAbilityDesc.hashCode());
		final Object $maxStoneNum = this.getMaxStoneNum();
		result = result * PRIME + ($maxStoneNum == null ? 43 : $maxStoneNum.hashCode());
		final Object $createTime = this.getCreateTime();
		// Date.hashCode is derived from the millisecond value, so two Dates for the same instant
		// hash alike, which matches how equals compares them.
		result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
		final Object $updateTime = this.getUpdateTime();
		result = result * PRIME + ($updateTime == null ? 43 : $updateTime.hashCode());
		final Object $status = this.getStatus();
		// Swapping two fields' positions here changes the resulting number; correctness needs only
		// that the same set of fields is used as in equals, not the same order.
		result = result * PRIME + ($status == null ? 43 : $status.hashCode());
		// The value can be negative once the multiplication has wrapped, so callers must not
		// assume a non-negative hash.
		return result;
	}
	/**
	 * Date fields print through Date.toString, which formats in the JVM's default time zone, so
	 * the same object can log differently on hosts set to different zones.
	 */
	@Override
	public String toString() {
		// Prints every field, so long text such as introduction and levelAbilityDesc appears in
		// full wherever this is logged. Null fields print as "null".
		return "LexileLevelDto(id=" + this.getId() + ", levelCode=" + this.getLevelCode() + ", levelName=" + this.getLevelName() + ", levelIndex=" + this.getLevelIndex() + ", useStatus=" + this.getUseStatus() + ", listen=" + this.getListen() + ", vocabularyNum=" + this.getVocabularyNum() + ", vocabularyDesc=" + this.getVocabularyDesc() + ", grammarNum=" + this.getGrammarNum() + ", grammarDesc=" + this.getGrammarDesc() + ", readingNum=" + this.getReadingNum() + ", readingDesc=" + this.getReadingDesc() + ", writingNum=" + this.getWritingNum() + ", writingDesc=" + this.getWritingDesc() + ", mapNum=" + this.getMapNum() + ", missionNum=" + this.getMissionNum() + ", courseNum=" + this.getCourseNum() + ", pictureBookNum=" + this.getPictureBookNum() + ", readStartIndex=" + this.getReadStartIndex() + ", readEndIndex=" + this.getReadEndIndex() + ", target=" + this.getTarget() + ", attachCode=" + this.getAttachCode() + ", introduction=" + this.getIntroduction() + ", levelAbilityDesc=" + this.getLevelAbilityDesc() + ", maxStoneNum=" + this.getMaxStoneNum() + ", createTime=" + this.getCreateTime() + ", updateTime=" + this.getUpdateTime() + ", status=" + this.getStatus() + ")";
	}
	
}
