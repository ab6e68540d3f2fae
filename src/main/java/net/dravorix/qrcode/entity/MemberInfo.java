/*
 * Models a member-status reply as an outer envelope with a success flag, a numeric code and a
 * message, wrapping a nested Data record of login state, identity and activity counters. Every
 * field has a plain getter and setter. Both classes build a readable string by concatenating their
 * fields, so logging the outer object also prints the nested record through Data's own toString.
 * Several Data getters declare Object as their return type even where the field is a String, Long
 * or int, so callers get reference or boxed values and must cast them before use.
 */
package net.dravorix.qrcode.entity;

/**
 * 后台服务器通信 Response
 */

public class MemberInfo
{
    /**
     * Stays null until setData is called; in that case toString prints data=null.
     */
    private Data data;
    private boolean success;
    private int code;
    private String msg;

    public Data getData()
    {
        return data;
    }

    public void setData(Data data)
    {
        this.data = data;
    }

    public boolean isSuccess()
    {
        return success;
    }

    public void setSuccess(boolean success)
    {
        this.success = success;
    }

    public int getCode()
    {
        return code;
    }

    public void setCode(int code)
    {
        this.code = code;
    }

    public String getMsg()
    {
        return msg;
    }

    public void setMsg(String msg)
    {
        this.msg = msg;
    }

    /**
     * Labels the output Response rather than the class name and wraps msg in single quotes, so a
     * null msg prints as 'null'.
     */
    @Override
    public String toString()
    {
        return "Response{" +
                "data=" + data +
                ", success=" + success +
                ", code=" + code +
                ", msg='" + msg + '\'' +
                '}';
    }

    /**
     * Static nested class, so it can be created without an enclosing MemberInfo instance.
     */
    public static class Data
    {
        /**
         * login : false
         * memberId : null
         * fullname : null
         * memberType : null
         * mobile : null
         * points : null
         * imChats : null
         * interview : null
         * jobApply : null
         * view : null
         * favJob : null
         * favResume : null
         * vip : 0
         * vipTip : null
         */

        private boolean login;
        /**
         * As a wrapper type it can stay null, unlike the int counters, matching the memberId :
         * null sample above.
         */
        private Long memberId;
        private String fullname;
        /**
         * Primitive int fields like this one cannot hold null; they read 0 until a setter assigns
         * a value.
         */
        private int memberType;
        private String mobile;
        private int points;
        private int imChats;
        private int interview;
        private int jobApply;
        private int view;
        private int favJob;
        private int favResume;
        private int vip;
        private String vipTip;

        public boolean isLogin()
        {
            return login;
        }

        public void setLogin(boolean login)
        {
            this.login = login;
        }

        /**
         * Returns the Long behind an Object type, so callers must cast it to Long to use it as a
         * number; an unset memberId comes back as null.
         */
        public Object getMemberId()
        {
            return memberId;
        }

        public void setMemberId(Long memberId)
        {
            this.memberId = memberId;
        }

        public Object getFullname()
        {
            return fullname;
        }

        public void setFullname(String fullname)
        {
            this.fullname = fullname;
        }

        public int getMemberType()
        {
            return memberType;
        }

        public void setMemberType(int memberType)
        {
            this.memberType = memberType;
        }

        public Object getMobile()
        {
            return mobile;
        }

        public void setMobile(String mobile)
        {
            this.mobile = mobile;
        }

        /**
         * The int is autoboxed when returned as Object, so points 1525 comes back as an Integer
         * holding 1525; the counter getters below behave the same way.
         */
        public Object getPoints()
        {
            return points;
        }

        public void setPoints(int points)
        {
            this.points = points;
        }

        public Object getImChats()
        {
            return imChats;
        }

        public void setImChats(int imChats)
        {
            this.imChats = imChats;
        }

        public Object getInterview()
        {
            return interview;
        }

        public void setInterview(int interview)
        {
            this.interview = interview;
        }

        public Object getJobApply()
        {
            return jobApply;
        }

        public void setJobApply(int jobApply)
        {
            this.jobApply = jobApply;
        }

        public Object getView()
        {
            return view;
        }

        public void setView(int view)
        {
            this.view = view;
        }

        public Object getFavJob()
        {
            return favJob;
        }

        public void setFavJob(int favJob)
        {
            this.favJob = favJob;
        }

        public Object getFavResume()
        {
            return favResume;
        }

        public void setFavResume(int favResume)
        {
            this.favResume = favResume;
        }

        /**
         * Unlike the counters above, vip is returned as a plain int.
         */
        public int getVip()
        {
            return vip;
        }

        public void setVip(int vip)
        {
            this.vip = vip;
        }

        public String getVipTip()
        {
            return vipTip;
        }

        public void setVipTip(String vipTip)
        {
            this.vipTip = vipTip;
        }

        /**
         * Concatenates every field; a null string or memberId prints as the text null instead of
         * throwing.
         */
        @Override
        public String toString()
        {
            return "Data{" +
                    "login=" + login +
                    ", memberId=" + memberId +
                    ", fullname=" + fullname +
                    ", memberType=" + memberType +
                    ", mobile=" + mobile +
                    ", points=" + points +
                    ", imChats=" + imChats +
                    ", interview=" + interview +
                    ", jobApply=" + jobApply +
                    ", view=" + view +
                    ", favJob=" + favJob +
                    ", favResume=" + favResume +
                    ", vip=" + vip +
                    ", vipTip=" + vipTip +
                    '}';
        }
    }
}
