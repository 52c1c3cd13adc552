/*
 * Resolves the principal for a username in the name#role#... form by splitting it on '#'. The
 * second segment chooses between the OTS table and the user table, and the first segment is the
 * phone or mobile that gets looked up. OTS accounts must exist, carry their stored password and
 * get the ROLE_OTS authority. Other accounts always get a principal with no authorities, locked
 * when no uid is found, with VIP availability derived from the VIP end date.
 */
package com.garraro.user.service.auth;

import com.garraro.user.auth.dto.MyUserDetails;
import com.garraro.user.constant.UserAccountConstant;
import com.garraro.user.domain.UserOts;
import com.garraro.user.mapper.UserMapper;
import com.garraro.user.mapper.UserOtsMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.authority.SimpleGrantedAuthority;
import org.springframework.security.core.userdetails.User;
import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.security.core.userdetails.UserDetailsService;
import org.springframework.security.core.userdetails.UsernameNotFoundException;
import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.RequestParam;

@Service
public class UserDetailsServiceImpl implements UserDetailsService {
	private static final Logger log = LogManager.getLogger(UserDetailsServiceImpl.class);

	@Autowired
	private UserMapper userMapper;

	@Autowired
	private UserOtsMapper userOtsMapper;

	@Override
	public UserDetails loadUserByUsername(@RequestParam("username") String username) {
		log.info("根据用户名【{}】获取用户信息开始...", username);
		// The username needs at least one '#'; with none, arr has length 1 and arr[1] throws
		// ArrayIndexOutOfBoundsException. Example: 13800000000#app#d1 gives arr[0]=13800000000 and
		// arr[1]=app.
		String[] arr = username.split("#");
		if(UserAccountConstant.CLIENT_ROLE_OTS.equals(arr[1])){
			return buildOTSUserDetailsInfo(arr[0]);
		}
		// Non-OTS principals keep the full composite string as their username, whereas OTS
		// principals get only arr[0].
		return buildUserDetailsInfo(username, arr[0]);
	}


	private User buildOTSUserDetailsInfo(String username) {
		boolean enabled = true; // 可用性 :true:可用 false:不可用
		boolean accountNonExpired = true; // 过期性 :true:没过期 false:过期
		boolean credentialsNonExpired = true; // 有效性 :true:凭证有效 false:凭证无效
		boolean accountNonLocked = true; // 锁定性 :true:未锁定 false:已锁定
		Collection<? extends GrantedAuthority> authorities = buildOTSGrantedAuthority(username);
		UserOts userOts = userOtsMapper.selectByPhone(username);
		// An unknown OTS phone is rejected here, rather than being returned as a locked account
		// the way buildUserDetailsInfo does.
		if(userOts ==null){
			throw new UsernameNotFoundException("用户："+username+" 不存在！");
		}
		MyUserDetails user = new MyUserDetails(username, userOts.getPassword(), enabled, accountNonExpired, credentialsNonExpired, accountNonLocked, authorities, userOts.getUid());
		user.setMobile(userOts.getPhone());
		user.setName(userOts.getName());
		return user;
	}



	private User buildUserDetailsInfo(String username, String mobile) {
		boolean enabled = true; // 可用性 :true:可用 false:不可用
		boolean accountNonExpired = true; // 过期性 :true:没过期 false:过期
		boolean credentialsNonExpired = true; // 有效性 :true:凭证有效 false:凭证无效

		Collection<? extends GrantedAuthority> authorities = buildGrantedAuthority(mobile);
		com.garraro.user.domain.User tmpUser = userMapper.selectByMobile(mobile);
		// An empty uid, from a missing row or an empty stored uid, makes accountNonLocked false in
		// the constructor call below. The password passed there is a fixed literal, not a value
		// from tmpUser.
		String uid = null == tmpUser ? "" : tmpUser.getUid();
		// 未注册的手机号以锁定账户返回
		MyUserDetails user = new MyUserDetails(username, "e14fcd72fc01736928c70c08a0328de5", enabled, accountNonExpired, credentialsNonExpired, ! StringUtils.isEmpty(uid), authorities, uid);
		// Available starts as false and becomes true only for a found user whose isVip is Y in any
		// case and whose vipEnd is still in the future.
		user.setAvailable(false);
		if (tmpUser != null) {
			user.setMobile(tmpUser.getMobile());
			user.setName(tmpUser.getName());
			user.setLevelCode(tmpUser.getLevel());
			if("Y".equalsIgnoreCase(tmpUser.getIsVip())) {
				user.setAvailable(new Date().before(tmpUser.getVipEnd()));
			}
		}
		// tmpUser is dereferenced only when available is true, which requires tmpUser to be
		// non-null; in every other case isVip is reported as N. Example: isVip Y with vipEnd
		// yesterday gives available false and isVip N.
		user.setIsVip(user.getAvailable() ? tmpUser.getIsVip() : "N");
		return user;
	}

	/**
	 * 设置权限
	 */
	private Collection<? extends GrantedAuthority> buildGrantedAuthority(String username) {
		// The argument is not used, so non-OTS principals carry no authorities.
		List<GrantedAuthority> authorities = new ArrayList<GrantedAuthority>();
		return authorities;
	}

	private Collection<? extends GrantedAuthority> buildOTSGrantedAuthority(String username) {
		List<GrantedAuthority> authorities = new ArrayList<GrantedAuthority>();
		authorities.add(new SimpleGrantedAuthority("ROLE_OTS"));
		return authorities;
	}
}
