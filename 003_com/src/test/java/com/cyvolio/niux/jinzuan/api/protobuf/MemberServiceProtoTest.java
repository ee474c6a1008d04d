/*
 * Builds two generated protobuf messages, serializes them, parses them back and checks they are
 * equal. It then re-reads the same bytes as a DynamicMessage using only the descriptor, so field
 * names and numbers are tested apart from the generated accessors.
 */
package com.cyvolio.niux.jinzuan.api.protobuf;

import static org.junit.Assert.assertEquals;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.DynamicMessage;

import org.junit.Test;

/**
 * 042 的消息经序列化再解析后不变，且按 IMemberServiceProto 的描述符（字段名与编号）解读的线上字节与生成类一致。
 */
public class MemberServiceProtoTest {

	@Test
	public void messagesRoundTripAndMatchTheirDescriptor() throws Exception {
		MemberInfo member = MemberInfo.newBuilder().setUserId(123456L).setLevelNum(3).setMemberStatus(1)
				.setMemberExpireDate("2030-01-01").setNextLevelGrowthValue(-1L).build();
		MemberInfo memberBack = MemberInfo.parseFrom(member.toByteArray());
		assertEquals(member, memberBack);
		assertEquals("2030-01-01", memberBack.getMemberExpireDate());
		Descriptor md = MemberInfo.getDescriptor();
		DynamicMessage memberDyn = DynamicMessage.parseFrom(md, member.toByteArray());
		assertEquals("2030-01-01", memberDyn.getField(md.findFieldByName("memberExpireDate")));
		// A negative int64 has to survive the round trip. The Long literal also checks that the
		// field's Java type is long.
		assertEquals(-1L, memberDyn.getField(md.findFieldByName("nextLevelGrowthValue")));
		// assertEquals(Object, Object) boxes 3 to Integer, so this passes only if levelNum's
		// descriptor type maps to int, not long.
		assertEquals(3, member.getField(md.findFieldByName("levelNum")));

		PrivilegeReceiveInfo privilege = PrivilegeReceiveInfo.newBuilder().setSeqId(9L).setUserId(123456L).setPrivilegeType(2)
				.setTotalValue(100L).setAvailableValue(40L).setYearMonth("201701").setSimpleName("月礼包").setIsvalid(true).build();
		PrivilegeReceiveInfo privilegeBack = PrivilegeReceiveInfo.parseFrom(privilege.toByteString());
		assertEquals(privilege, privilegeBack);
		assertEquals("月礼包", privilegeBack.getSimpleName());
		Descriptor pd = PrivilegeReceiveInfo.getDescriptor();
		DynamicMessage privilegeDyn = DynamicMessage.parseFrom(pd, privilege.toByteArray());
		assertEquals(40L, privilegeDyn.getField(pd.findFieldByName("availableValue")));
		assertEquals(true, privilegeDyn.getField(pd.findFieldByName("isvalid")));
		// Setting a field through its descriptor must build the same message as the typed setter.
		assertEquals(PrivilegeReceiveInfo.newBuilder(privilege).setTotalValue(1L).build(),
				PrivilegeReceiveInfo.newBuilder(privilege).setField(pd.findFieldByName("totalValue"), 1L).build());
	}
}
