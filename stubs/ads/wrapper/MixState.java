package ads.wrapper;

/** Stand-in for the ads SDK's mixing state: the 64 words written out and the scratch words. */
public class MixState {
    public int word00, word01, word02, word03, word04, word05, word06, word07;
    public int word08, word09, word10, word11, word12, word13, word14, word15;
    public int word16, word17, word18, word19, word20, word21, word22, word23;
    public int word24, word25, word26, word27, word28, word29, word30, word31;
    public int word32, word33, word34, word35, word36, word37, word38, word39;
    public int word40, word41, word42, word43, word44, word45, word46, word47;
    public int word48, word49, word50, word51, word52, word53, word54, word55;
    public int word56, word57, word58, word59, word60, word61, word62, word63;
    public int scratch00, scratch01, scratch02, scratch03, scratch04, scratch05, scratch06, scratch07;
    public int scratch08, scratch09, scratch10, scratch11, scratch12, scratch13, scratch14, scratch15;
    public int scratch16, scratch17, scratch18, scratch19, scratch20, scratch21, scratch22, scratch23;
}
