/*
 * Static source of dotted UI text keys, one getter per key, with each getter returning a constant
 * literal. Keys fall into groups by prefix: ui for general labels, titles and login checks, menu
 * for menu bar entries and tooltips, and dialog.pilihMesin and dialog.gantiPassword for two
 * dialogs. The returned literals, not the getter names, are what any lookup sees.
 */
package com.example.game;

public class UIMessageKey {
    /**
     * The private constructor blocks instantiation; every member is static.
     */
    private UIMessageKey() {
    }
    
    public static String getOkKey() {
        return "ui.ok";
    }

    public static String getCancelKey() {
        return "ui.cancel";
    }

    public static String getErrorKey() {
        return "ui.error";
    }

    /**
     * Segments mix case, as in userName. Java property keys match case-sensitively, so each one
     * must be spelled exactly.
     */
    public static String getLoginUsernameBlankKey() {
        return "ui.login.userName.blank";
    }

    public static String getLoginPasswordBlankKey() {
        return "ui.login.password.blank";
    }

    public static String getTitlePengumumanKey() {
        return "ui.title.pengumuman";
    }

    /**
     * Menu keys nest by dot: menu.view is the menu and menu.view.pengumuman is an item beneath it,
     * matching each getter pair below.
     */
    public static String getMenuViewKey() {
        return "menu.view";
    }

    public static String getMenuViewPengumumanKey() {
        return "menu.view.pengumuman";
    }

    public static String getMenuPlayKey() {
        return "menu.play";
    }

    public static String getMenuPlaySelectTableKey() {
        return "menu.play.selectTable";
    }

    public static String getMenuBankKey() {
        return "menu.bank";
    }

    public static String getMenuBankTransferBCAKey() {
        return "menu.bank.transferBCA";
    }

    public static String getMenuBankTransferAntarPemainKey() {
        return "menu.bank.transferAntarPemain";
    }

    public static String getMenuToolsKey() {
        return "menu.tools";
    }

    public static String getMenuToolsChangePasswordKey() {
        return "menu.tools.changePassword";
    }

    public static String getMenuToolsOpenMusicKey() {
        return "menu.tools.openMusic";
    }

    public static String getMenuToolsCloseMusicKey() {
        return "menu.tools.closeMusic";
    }

    public static String getMenuToolsOptionsKey() {
        return "menu.tools.options";
    }
    
    public static String getMenuHelpKey() {
        return "menu.help";
    }

    public static String getMenuHelpChatKey() {
        return "menu.help.chat";
    }

    public static String getMenuHelpRegisterFriendKey() {
        return "menu.help.registerFriend";
    }

    /**
     * Tooltip keys insert a toolTip segment after menu.help instead of extending the item key, so
     * item and tooltip keys share only the menu.help prefix.
     */
    public static String getMenuHelpToolTipRegisterFriendKey() {
        return "menu.help.toolTip.registerFriend";
    }

    public static String getMenuHelpConfirmDepositKey() {
        return "menu.help.confirmDeposit";
    }

    public static String getMenuHelpToolTipConfirmDepositKey() {
        return "menu.help.toolTip.confirmDeposit";
    }

    public static String getMenuHelpKeyboardKey() {
        return "menu.help.keyboard";
    }

    public static String getMenuHelpAboutKey() {
        return "menu.help.about";
    }

    /**
     * The pilihMesin keys split into a title and a gantungCoin message/title pair under the same
     * dialog prefix.
     */
    public static String getPilihMesinTitleKey() {
        return "dialog.pilihMesin.title";
    }

    public static String getPilihMesinGantungCoinMessageKey() {
        return "dialog.pilihMesin.gantungCoin.message";
    }

    public static String getPilihMesinGantungCoinTitleKey() {
        return "dialog.pilihMesin.gantungCoin.title";
    }

    /**
     * From here every key sits under dialog.gantiPassword, either as a label.* entry or as a flat
     * entry directly under the prefix.
     */
    public static String getGantiPasswordTitleKey() {
        return "dialog.gantiPassword.title";
    }

    public static String getGantiPasswordLabelPasswordLamaKey() {
        return "dialog.gantiPassword.label.passwordLama";
    }

    public static String getGantiPasswordLabelPasswordBaruKey() {
        return "dialog.gantiPassword.label.passwordBaru";
    }

    public static String getGantiPasswordLabelKonfirmasiPasswordBaruKey() {
        return "dialog.gantiPassword.label.konfirmasiPasswordBaru";
    }

    public static String getGantiPasswordLabelGantiKey() {
        return "dialog.gantiPassword.label.ganti";
    }

    public static String getGantiPasswordPasswordLamaBlankKey() {
        return "dialog.gantiPassword.passwordLamaBlank";
    }

    public static String getGantiPasswordPasswordBaruBlankKey() {
        return "dialog.gantiPassword.passwordBaruBlank";
    }

    /**
     * The Length and Different keys reuse the passwordBaru and konfirmasiPasswordBaru stems, so
     * each field's messages sit next to its Blank key.
     */
    public static String getGantiPasswordPasswordBaruLengthKey() {
        return "dialog.gantiPassword.passwordBaruLength";
    }

    public static String getGantiPasswordKonfirmasiPasswordBaruBlankKey() {
        return "dialog.gantiPassword.konfirmasiPasswordBaruBlank";
    }

    public static String getGantiPasswordKonfirmasiPasswordBaruDifferentKey() {
        return "dialog.gantiPassword.konfirmasiPasswordBaruDifferent";
    }

    public static String getGantiPasswordSedangProsesKey() {
        return "dialog.gantiPassword.sedangProses";
    }

    public static String getGantiPasswordRequestConnectionErrorKey() {
        return "dialog.gantiPassword.request.connection.error";
    }

    /**
     * As in MessageKey, the XML getters return keys ending in data.error, not xml.
     */
    public static String getGantiPasswordRequestXMLErrorKey() {
        return "dialog.gantiPassword.request.data.error";
    }

    public static String getGantiPasswordResponseXMLErrorKey() {
        return "dialog.gantiPassword.response.data.error";
    }

    /**
     * messageBlank sits under response, separate from the field Blank keys above.
     */
    public static String getGantiPasswordResponseMessageBlankKey() {
        return "dialog.gantiPassword.response.messageBlank";
    }
}
