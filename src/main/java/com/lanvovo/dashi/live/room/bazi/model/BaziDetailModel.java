package com.lanvovo.dashi.live.room.bazi.model;

import java.io.Serializable;
import java.util.List;

/**
 * One answer of the bazi detail request (LiveApi.requestBaziDetail): the server fills the part the
 * requested module asks for; the others stay null. Field names are the server's keys.
 */
public class BaziDetailModel implements Serializable {

    /**
     * 婚恋建议 (module 3)
     */
    private HunLianJianYiBeanX hun_lian_jian_yi;
    /**
     * 性格分析 (module 1)
     */
    private XingGeFenXiBean xing_ge_fen_xi;
    /**
     * 事业发展 (module 4)
     */
    private ShiYeFaZhanBean shi_ye_fa_zhan;
    /**
     * 十年大运 (module 10)
     */
    private List<ShiNianDaYunBean> shi_nian_da_yun;

    public HunLianJianYiBeanX getHun_lian_jian_yi() {
        return hun_lian_jian_yi;
    }

    public XingGeFenXiBean getXing_ge_fen_xi() {
        return xing_ge_fen_xi;
    }

    public ShiYeFaZhanBean getShi_ye_fa_zhan() {
        return shi_ye_fa_zhan;
    }

    public List<ShiNianDaYunBean> getShi_nian_da_yun() {
        return shi_nian_da_yun;
    }

    public static class ShiNianDaYunBean implements Serializable {
        private String nian_fen;
        private List<String> fen_xi;

        public String getNian_fen() {
            return nian_fen;
        }

        public List<String> getFen_xi() {
            return fen_xi;
        }
    }

    public static class XingGeFenXiBean implements Serializable {
        private List<String> xing_ge;
        private List<String> you_dian;
        private List<String> que_dian;

        public List<String> getXing_ge() {
            return xing_ge;
        }

        public List<String> getYou_dian() {
            return you_dian;
        }

        public List<String> getQue_dian() {
            return que_dian;
        }
    }

    public static class ShiYeFaZhanBean implements Serializable {
        private List<String> shi_ye_fen_xi;
        private List<String> shi_he_hang_ye;
        private List<String> cai_yun_fen_xi;

        public List<String> getShi_ye_fen_xi() {
            return shi_ye_fen_xi;
        }

        public List<String> getShi_he_hang_ye() {
            return shi_he_hang_ye;
        }

        public List<String> getCai_yun_fen_xi() {
            return cai_yun_fen_xi;
        }
    }

    public static class HunLianJianYiBeanX implements Serializable {
        private HunLianJianYiBean hun_lian_jian_yi;
        private LianAiTaoHuaBean lian_ai_tao_hua;
        private GanQingHunYinBean gan_qing_hun_yin;
        private LianAiShiJiBean lian_ai_shi_ji;
        private JieHunShiJiBean jie_hun_shi_ji;

        public HunLianJianYiBean getHun_lian_jian_yi() {
            return hun_lian_jian_yi;
        }

        public LianAiTaoHuaBean getLian_ai_tao_hua() {
            return lian_ai_tao_hua;
        }

        public GanQingHunYinBean getGan_qing_hun_yin() {
            return gan_qing_hun_yin;
        }

        public LianAiShiJiBean getLian_ai_shi_ji() {
            return lian_ai_shi_ji;
        }

        public JieHunShiJiBean getJie_hun_shi_ji() {
            return jie_hun_shi_ji;
        }

        public static class HunLianJianYiBean implements Serializable {
            private List<String> ai_qing_fen_xi;
            private String xi_yong_shen;
            private List<WuXingHunPeiBean> wu_xing_hun_pei;
            private HunPeiShengXiaoNianFenBean hun_pei_sheng_xiao_nian_fen;

            public List<String> getAi_qing_fen_xi() {
                return ai_qing_fen_xi;
            }

            public String getXi_yong_shen() {
                return xi_yong_shen;
            }

            public List<WuXingHunPeiBean> getWu_xing_hun_pei() {
                return wu_xing_hun_pei;
            }

            public HunPeiShengXiaoNianFenBean getHun_pei_sheng_xiao_nian_fen() {
                return hun_pei_sheng_xiao_nian_fen;
            }

            public static class WuXingHunPeiBean implements Serializable {
                private String nv_yong_shen;
                private String nan_yong_shen;
                private String fen_xi;

                public String getNv_yong_shen() {
                    return nv_yong_shen;
                }

                public String getNan_yong_shen() {
                    return nan_yong_shen;
                }

                public String getFen_xi() {
                    return fen_xi;
                }
            }

            public static class HunPeiShengXiaoNianFenBean implements Serializable {
                private String shi_he_sheng_xiao;
                private List<String> shang_shang_deng;
                private List<String> shang_deng;
                private List<String> zhong_deng;
                private List<String> zhong_xia_deng;
                private List<String> xia_deng;
                private List<String> xia_xia_deng;

                public String getShi_he_sheng_xiao() {
                    return shi_he_sheng_xiao;
                }

                public List<String> getShang_shang_deng() {
                    return shang_shang_deng;
                }

                public List<String> getShang_deng() {
                    return shang_deng;
                }

                public List<String> getZhong_deng() {
                    return zhong_deng;
                }

                public List<String> getZhong_xia_deng() {
                    return zhong_xia_deng;
                }

                public List<String> getXia_deng() {
                    return xia_deng;
                }

                public List<String> getXia_xia_deng() {
                    return xia_xia_deng;
                }
            }
        }

        public static class LianAiTaoHuaBean implements Serializable {
            private String fen_xi;
            private List<TaoHuaBean> tao_hua;

            public String getFen_xi() {
                return fen_xi;
            }

            public List<TaoHuaBean> getTao_hua() {
                return tao_hua;
            }

            public static class TaoHuaBean implements Serializable {
                private String hua_ming;
                private String jian_jie;
                private String photo_url;

                public String getHua_ming() {
                    return hua_ming;
                }

                public String getJian_jie() {
                    return jian_jie;
                }

                public String getPhoto_url() {
                    return photo_url;
                }
            }
        }

        public static class GanQingHunYinBean implements Serializable {
            private List<String> gan_qing_hun_yin_fen_xi;
            private String wai_mao;
            private String xing_ge;

            public List<String> getGan_qing_hun_yin_fen_xi() {
                return gan_qing_hun_yin_fen_xi;
            }

            public String getWai_mao() {
                return wai_mao;
            }

            public String getXing_ge() {
                return xing_ge;
            }
        }

        public static class LianAiShiJiBean implements Serializable {
            private List<String> jiao_hao_nian_fen;
            private List<String> yi_ban_nian_fen;

            public List<String> getJiao_hao_nian_fen() {
                return jiao_hao_nian_fen;
            }

            public List<String> getYi_ban_nian_fen() {
                return yi_ban_nian_fen;
            }
        }

        public static class JieHunShiJiBean implements Serializable {
            private List<String> jiao_hao_nian_fen;
            private List<String> yi_ban_nian_fen;

            public List<String> getJiao_hao_nian_fen() {
                return jiao_hao_nian_fen;
            }

            public List<String> getYi_ban_nian_fen() {
                return yi_ban_nian_fen;
            }
        }
    }
}
