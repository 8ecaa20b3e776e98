/*
 * Collects create, update, delete and link commands in call order and hands the whole list to the
 * facade in a single postBatch call when execute runs. Each public method wraps its arguments in a
 * command object and appends it; nothing is sent before execute. The post methods also build a
 * self string from the new command's position in the list, such as "{0}", write it into the dto
 * and return it. The link methods take plain strings, so such a self string can be passed to them
 * later in the same batch. The command list is the only state and every method shares it, so the
 * order of calls decides each self string and the order the facade receives.
 */
package co.dalmeria.trix.api;

import java.util.ArrayList;
import java.util.List;

/**
 * A batch keeps no record of having been executed, so its methods go on appending to the same list
 * both before and after execute.
 */
public class Batch {

    /**
     * Queued commands in call order. A command's index here is the number inside any self string
     * returned for it, so removing or reordering entries would make earlier self strings point at
     * other commands.
     */
    private List<Command> commands;
    /**
     * Receives the whole list on execute. It is set once in the constructor and not checked for
     * null, so a null facade fails only when execute runs.
     */
    private ITrix facade;

    /**
     * Package-private, so only classes in co.dalmeria.trix.api can create a batch. Each batch starts
     * with an empty command list.
     */
    Batch(ITrix facade) {
        this.facade = facade;
        this.commands = new ArrayList<>();
    }

    /**
     * Sends every queued command at once by passing this batch's own list object to postBatch. The
     * list is not cleared, so a second call sends the earlier commands again together with any
     * added since. An empty batch still makes the call, with an empty list.
     */
    public void execute() {
        facade.postBatch(commands);
    }

    /**
     * Queues a create command for the audio and gives it a self string naming its own list
     * position. With two commands already queued the list grows to three and the result is "{2}".
     * The string is written into the dto and also returned. A null dto is still queued and then
     * throws NullPointerException at setSelf.
     */
    public String postAudio(AudioDto audio){
        PostAudio postAudio = new PostAudio();
        postAudio.audio = audio;
        commands.add(postAudio);
        // Read after the add, so the index names this command. Read before the add, an empty batch
        // would give "{-1}".
        String self = "{"+(commands.size()-1)+"}";
        audio.setSelf(self);
        return self;
    }

    /**
     * Queues an update carrying the whole dto. It neither sets nor returns a self string, so
     * whatever self value the dto already holds is left as it is.
     */
    public void putAudio(AudioDto audio){
        PutAudio putAudio = new PutAudio();
        putAudio.audio = audio;
        commands.add(putAudio);
    }

    /**
     * Queues a delete by numeric id. The boxed Integer is stored as given, and null is accepted
     * without a check.
     */
    public void deleteAudio(Integer  id){
        DeleteAudio deleteAudio = new DeleteAudio();
        deleteAudio.id = id;
        commands.add(deleteAudio);
    }

    /**
     * Links an audio to an image by string reference. Either argument can be a self string from an
     * earlier post in this batch. Both are stored without validation.
     */
    public void putAudioImage(String audio, String image){
        PutAudioImage putAudioImage = new PutAudioImage();
        putAudioImage.audio = audio;
        putAudioImage.image = image;
        commands.add(putAudioImage);
    }

    /**
     * Uses the same self-string scheme as postAudio. An auth credential posted as the first
     * command of a fresh batch gets "{0}", which can then be the first argument of
     * putAuthCredentialNetwork.
     */
    public String postAuthCredential(AuthCredentialDto authCredential){
        PostAuthCredential postAuthCredential = new PostAuthCredential();
        postAuthCredential.authCredential = authCredential;
        commands.add(postAuthCredential);
        String self = "{"+(commands.size()-1)+"}";
        authCredential.setSelf(self);
        return self;
    }

    /**
     * Queues an update of the credential dto and leaves its self value untouched.
     */
    public void putAuthCredential(AuthCredentialDto authCredential){
        PutAuthCredential putAuthCredential = new PutAuthCredential();
        putAuthCredential.authCredential = authCredential;
        commands.add(putAuthCredential);
    }

    /**
     * Queues a credential delete. The id is not checked, so null or negative values are queued as
     * they are.
     */
    public void deleteAuthCredential(Integer  id){
        DeleteAuthCredential deleteAuthCredential = new DeleteAuthCredential();
        deleteAuthCredential.id = id;
        commands.add(deleteAuthCredential);
    }

    /**
     * Links a credential to a network. Both arguments can be self strings, for example from
     * postAuthCredential and postNetwork in this batch.
     */
    public void putAuthCredentialNetwork(String authCredential, String network){
        PutAuthCredentialNetwork putAuthCredentialNetwork = new PutAuthCredentialNetwork();
        putAuthCredentialNetwork.authCredential = authCredential;
        putAuthCredentialNetwork.network = network;
        commands.add(putAuthCredentialNetwork);
    }

    /**
     * The index counts every queued command, not only posts. After putRow and deleteRow, a new
     * cell gets "{2}".
     */
    public String postCell(CellDto cell){
        PostCell postCell = new PostCell();
        postCell.cell = cell;
        commands.add(postCell);
        String self = "{"+(commands.size()-1)+"}";
        cell.setSelf(self);
        return self;
    }

    /**
     * Whole-dto update. The command keeps a reference to the dto, so changes made to it before
     * execute are visible to the facade.
     */
    public void putCell(CellDto cell){
        PutCell putCell = new PutCell();
        putCell.cell = cell;
        commands.add(putCell);
    }

    /**
     * The delete takes a numeric id rather than a "{n}" string, so a cell posted in this same
     * batch cannot be named here.
     */
    public void deleteCell(Integer  id){
        DeleteCell deleteCell = new DeleteCell();
        deleteCell.id = id;
        commands.add(deleteCell);
    }

    /**
     * Both strings are stored verbatim. A cell self string such as "{1}" pairs with whatever post
     * reference the caller supplies.
     */
    public void putCellPost(String cell, String post){
        PutCellPost putCellPost = new PutCellPost();
        putCellPost.cell = cell;
        putCellPost.post = post;
        commands.add(putCellPost);
    }

    /**
     * When self strings are used, this must be called after the posts they came from, because a
     * self string exists only once its post has been queued.
     */
    public void putCellRow(String cell, String row){
        PutCellRow putCellRow = new PutCellRow();
        putCellRow.cell = cell;
        putCellRow.row = row;
        commands.add(putCellRow);
    }

    /**
     * Links a cell to a term by string reference, with no check that the term exists.
     */
    public void putCellTerm(String cell, String term){
        PutCellTerm putCellTerm = new PutCellTerm();
        putCellTerm.cell = cell;
        putCellTerm.term = term;
        commands.add(putCellTerm);
    }

    /**
     * With five commands queued, the comment becomes the sixth at index 5, so it is stamped and
     * returned as "{5}".
     */
    public String postComment(CommentDto comment){
        PostComment postComment = new PostComment();
        postComment.comment = comment;
        commands.add(postComment);
        String self = "{"+(commands.size()-1)+"}";
        comment.setSelf(self);
        return self;
    }

    /**
     * Update only. The dto's self field stays as the caller set it.
     */
    public void putComment(CommentDto comment){
        PutComment putComment = new PutComment();
        putComment.comment = comment;
        commands.add(putComment);
    }

    /**
     * Queues removal by id. Calling it twice queues two separate delete commands, because nothing
     * removes duplicates.
     */
    public void deleteComment(Integer  id){
        DeleteComment deleteComment = new DeleteComment();
        deleteComment.id = id;
        commands.add(deleteComment);
    }

    /**
     * Sets a comment's author link. The author string can be a self string returned by postPerson
     * in this batch.
     */
    public void putCommentAuthor(String comment, String author){
        PutCommentAuthor putCommentAuthor = new PutCommentAuthor();
        putCommentAuthor.comment = comment;
        putCommentAuthor.author = author;
        commands.add(putCommentAuthor);
    }

    /**
     * Attaches a comment to a post. A "{n}" returned by postPost is accepted like any other
     * string.
     */
    public void putCommentPost(String comment, String post){
        PutCommentPost putCommentPost = new PutCommentPost();
        putCommentPost.comment = comment;
        putCommentPost.post = post;
        commands.add(putCommentPost);
    }

    /**
     * The first container section in an empty batch gets "{0}" because the index is taken after
     * appending.
     */
    public String postContainerSection(ContainerSectionDto containerSection){
        PostContainerSection postContainerSection = new PostContainerSection();
        postContainerSection.containerSection = containerSection;
        commands.add(postContainerSection);
        String self = "{"+(commands.size()-1)+"}";
        containerSection.setSelf(self);
        return self;
    }

    /**
     * Queues an update of the section dto as it stands when execute runs.
     */
    public void putContainerSection(ContainerSectionDto containerSection){
        PutContainerSection putContainerSection = new PutContainerSection();
        putContainerSection.containerSection = containerSection;
        commands.add(putContainerSection);
    }

    /**
     * Removal by numeric id, stored without a null check.
     */
    public void deleteContainerSection(Integer  id){
        DeleteContainerSection deleteContainerSection = new DeleteContainerSection();
        deleteContainerSection.id = id;
        commands.add(deleteContainerSection);
    }

    /**
     * Stamps the dto before returning, so the dto and the returned string hold the same value. For
     * example, both are "{3}" when three commands come before it.
     */
    public String postDocument(DocumentDto document){
        PostDocument postDocument = new PostDocument();
        postDocument.document = document;
        commands.add(postDocument);
        String self = "{"+(commands.size()-1)+"}";
        document.setSelf(self);
        return self;
    }

    /**
     * Update carrying the full document dto, with no self string assigned.
     */
    public void putDocument(DocumentDto document){
        PutDocument putDocument = new PutDocument();
        putDocument.document = document;
        commands.add(putDocument);
    }

    /**
     * Queues a document delete by id. Repeated ids give repeated commands.
     */
    public void deleteDocument(Integer  id){
        DeleteDocument deleteDocument = new DeleteDocument();
        deleteDocument.id = id;
        commands.add(deleteDocument);
    }

    /**
     * Its self string fits the image argument of putAudioImage, putPersonImage, putTermImage or
     * putVideoImage in this batch.
     */
    public String postImage(ImageDto image){
        PostImage postImage = new PostImage();
        postImage.image = image;
        commands.add(postImage);
        String self = "{"+(commands.size()-1)+"}";
        image.setSelf(self);
        return self;
    }

    /**
     * Update of the image dto. The returned value is void, so no self string is produced.
     */
    public void putImage(ImageDto image){
        PutImage putImage = new PutImage();
        putImage.image = image;
        commands.add(putImage);
    }

    /**
     * Queues an image delete. A null id is stored as is.
     */
    public void deleteImage(Integer  id){
        DeleteImage deleteImage = new DeleteImage();
        deleteImage.id = id;
        commands.add(deleteImage);
    }

    /**
     * Posts are not numbered consecutively because the index spans the whole list. A post, then a
     * put, then a post gives "{0}" and then "{2}".
     */
    public String postMenuEntry(MenuEntryDto menuEntry){
        PostMenuEntry postMenuEntry = new PostMenuEntry();
        postMenuEntry.menuEntry = menuEntry;
        commands.add(postMenuEntry);
        String self = "{"+(commands.size()-1)+"}";
        menuEntry.setSelf(self);
        return self;
    }

    /**
     * Queues an update of the menu entry dto.
     */
    public void putMenuEntry(MenuEntryDto menuEntry){
        PutMenuEntry putMenuEntry = new PutMenuEntry();
        putMenuEntry.menuEntry = menuEntry;
        commands.add(putMenuEntry);
    }

    /**
     * Queues a menu entry delete by numeric id.
     */
    public void deleteMenuEntry(Integer  id){
        DeleteMenuEntry deleteMenuEntry = new DeleteMenuEntry();
        deleteMenuEntry.id = id;
        commands.add(deleteMenuEntry);
    }

    /**
     * Its self string can feed putAuthCredentialNetwork, putTaxonomyOwningNetwork and the network
     * link methods below.
     */
    public String postNetwork(NetworkDto network){
        PostNetwork postNetwork = new PostNetwork();
        postNetwork.network = network;
        commands.add(postNetwork);
        String self = "{"+(commands.size()-1)+"}";
        network.setSelf(self);
        return self;
    }

    /**
     * Update of the network dto, left without a new self value.
     */
    public void putNetwork(NetworkDto network){
        PutNetwork putNetwork = new PutNetwork();
        putNetwork.network = network;
        commands.add(putNetwork);
    }

    /**
     * Queues a network delete. The id is neither validated nor deduplicated.
     */
    public void deleteNetwork(Integer  id){
        DeleteNetwork deleteNetwork = new DeleteNetwork();
        deleteNetwork.id = id;
        commands.add(deleteNetwork);
    }

    /**
     * Links a network to a favicon. Both arguments are plain strings stored as given.
     */
    public void putNetworkFavicon(String network, String favicon){
        PutNetworkFavicon putNetworkFavicon = new PutNetworkFavicon();
        putNetworkFavicon.network = network;
        putNetworkFavicon.favicon = favicon;
        commands.add(putNetworkFavicon);
    }

    /**
     * Links a network to a footer by string reference.
     */
    public void putNetworkFooter(String network, String footer){
        PutNetworkFooter putNetworkFooter = new PutNetworkFooter();
        putNetworkFooter.network = network;
        putNetworkFooter.footer = footer;
        commands.add(putNetworkFooter);
    }

    /**
     * Links a network to a header by string reference.
     */
    public void putNetworkHeader(String network, String header){
        PutNetworkHeader putNetworkHeader = new PutNetworkHeader();
        putNetworkHeader.network = network;
        putNetworkHeader.header = header;
        commands.add(putNetworkHeader);
    }

    /**
     * Sets a network's login image. The image string can come from postImage in this batch.
     */
    public void putNetworkLoginImage(String network, String loginImage){
        PutNetworkLoginImage putNetworkLoginImage = new PutNetworkLoginImage();
        putNetworkLoginImage.network = network;
        putNetworkLoginImage.loginImage = loginImage;
        commands.add(putNetworkLoginImage);
    }

    /**
     * Sets a network's logo image by string reference.
     */
    public void putNetworkLogoImage(String network, String logoImage){
        PutNetworkLogoImage putNetworkLogoImage = new PutNetworkLogoImage();
        putNetworkLogoImage.network = network;
        putNetworkLogoImage.logoImage = logoImage;
        commands.add(putNetworkLogoImage);
    }

    /**
     * Links a network to a side menu by string reference.
     */
    public void putNetworkSidemenu(String network, String sidemenu){
        PutNetworkSidemenu putNetworkSidemenu = new PutNetworkSidemenu();
        putNetworkSidemenu.network = network;
        putNetworkSidemenu.sidemenu = sidemenu;
        commands.add(putNetworkSidemenu);
    }

    /**
     * Sets a network's splash image by string reference.
     */
    public void putNetworkSplashImage(String network, String splashImage){
        PutNetworkSplashImage putNetworkSplashImage = new PutNetworkSplashImage();
        putNetworkSplashImage.network = network;
        putNetworkSplashImage.splashImage = splashImage;
        commands.add(putNetworkSplashImage);
    }

    /**
     * Shares one index space with every other post. A network at "{0}" and a network create at
     * "{1}" therefore never get the same string.
     */
    public String postNetworkCreate(NetworkCreateDto networkCreate){
        PostNetworkCreate postNetworkCreate = new PostNetworkCreate();
        postNetworkCreate.networkCreate = networkCreate;
        commands.add(postNetworkCreate);
        String self = "{"+(commands.size()-1)+"}";
        networkCreate.setSelf(self);
        return self;
    }

    /**
     * Update of the network-create dto.
     */
    public void putNetworkCreate(NetworkCreateDto networkCreate){
        PutNetworkCreate putNetworkCreate = new PutNetworkCreate();
        putNetworkCreate.networkCreate = networkCreate;
        commands.add(putNetworkCreate);
    }

    /**
     * Queues a network-create delete by numeric id.
     */
    public void deleteNetworkCreate(Integer  id){
        DeleteNetworkCreate deleteNetworkCreate = new DeleteNetworkCreate();
        deleteNetworkCreate.id = id;
        commands.add(deleteNetworkCreate);
    }

    /**
     * With a put and a delete already queued, the page lands at index 2 and "{2}" is returned.
     */
    public String postPage(PageDto page){
        PostPage postPage = new PostPage();
        postPage.page = page;
        commands.add(postPage);
        String self = "{"+(commands.size()-1)+"}";
        page.setSelf(self);
        return self;
    }

    /**
     * Update of the page dto.
     */
    public void putPage(PageDto page){
        PutPage putPage = new PutPage();
        putPage.page = page;
        commands.add(putPage);
    }

    /**
     * Queues a page delete by id.
     */
    public void deletePage(Integer  id){
        DeletePage deletePage = new DeletePage();
        deletePage.id = id;
        commands.add(deletePage);
    }

    /**
     * Links a page to a station. Either string can be a self string from this batch.
     */
    public void putPageStation(String page, String station){
        PutPageStation putPageStation = new PutPageStation();
        putPageStation.page = page;
        putPageStation.station = station;
        commands.add(putPageStation);
    }

    /**
     * The dto is stamped only after the add. A null dto therefore leaves the command queued before
     * throwing.
     */
    public String postPasswordReset(PasswordResetDto passwordReset){
        PostPasswordReset postPasswordReset = new PostPasswordReset();
        postPasswordReset.passwordReset = passwordReset;
        commands.add(postPasswordReset);
        String self = "{"+(commands.size()-1)+"}";
        passwordReset.setSelf(self);
        return self;
    }

    /**
     * Update of the password-reset dto.
     */
    public void putPasswordReset(PasswordResetDto passwordReset){
        PutPasswordReset putPasswordReset = new PutPasswordReset();
        putPasswordReset.passwordReset = passwordReset;
        commands.add(putPasswordReset);
    }

    /**
     * Queues a password-reset delete by numeric id.
     */
    public void deletePasswordReset(Integer  id){
        DeletePasswordReset deletePasswordReset = new DeletePasswordReset();
        deletePasswordReset.id = id;
        commands.add(deletePasswordReset);
    }

    /**
     * With one command already queued, a person posted next gets "{1}".
     */
    public String postPerson(PersonDto person){
        PostPerson postPerson = new PostPerson();
        postPerson.person = person;
        commands.add(postPerson);
        String self = "{"+(commands.size()-1)+"}";
        person.setSelf(self);
        return self;
    }

    /**
     * Update of the person dto, leaving its self value unchanged.
     */
    public void putPerson(PersonDto person){
        PutPerson putPerson = new PutPerson();
        putPerson.person = person;
        commands.add(putPerson);
    }

    /**
     * Queues a person delete by id.
     */
    public void deletePerson(Integer  id){
        DeletePerson deletePerson = new DeletePerson();
        deletePerson.id = id;
        commands.add(deletePerson);
    }

    /**
     * Stores the caller's list object itself. Adding to that list before execute therefore changes
     * the queued command. Its elements may be self strings.
     */
    public void putPersonBookmarkPosts(String person, List<String> bookmarkPosts){
        PutPersonBookmarkPosts putPersonBookmarkPosts = new PutPersonBookmarkPosts();
        putPersonBookmarkPosts.person = person;
        putPersonBookmarkPosts.bookmarkPosts = bookmarkPosts;
        commands.add(putPersonBookmarkPosts);
    }

    /**
     * Sets a person's cover by string reference.
     */
    public void putPersonCover(String person, String cover){
        PutPersonCover putPersonCover = new PutPersonCover();
        putPersonCover.person = person;
        putPersonCover.cover = cover;
        commands.add(putPersonCover);
    }

    /**
     * Sets a person's image. It accepts a self string from postImage.
     */
    public void putPersonImage(String person, String image){
        PutPersonImage putPersonImage = new PutPersonImage();
        putPersonImage.person = person;
        putPersonImage.image = image;
        commands.add(putPersonImage);
    }

    /**
     * Like putPersonBookmarkPosts, this keeps a reference to the caller's list. A null list is
     * stored as null.
     */
    public void putPersonRecommendPosts(String person, List<String> recommendPosts){
        PutPersonRecommendPosts putPersonRecommendPosts = new PutPersonRecommendPosts();
        putPersonRecommendPosts.person = person;
        putPersonRecommendPosts.recommendPosts = recommendPosts;
        commands.add(putPersonRecommendPosts);
    }

    /**
     * Links a person to a user. It accepts a self string from postUser in this batch.
     */
    public void putPersonUser(String person, String user){
        PutPersonUser putPersonUser = new PutPersonUser();
        putPersonUser.person = person;
        putPersonUser.user = user;
        commands.add(putPersonUser);
    }

    /**
     * With four commands queued, the post gets index 4 and the returned string "{4}".
     */
    public String postPost(PostDto post){
        PostPost postPost = new PostPost();
        postPost.post = post;
        commands.add(postPost);
        String self = "{"+(commands.size()-1)+"}";
        post.setSelf(self);
        return self;
    }

    /**
     * Update of the post dto.
     */
    public void putPost(PostDto post){
        PutPost putPost = new PutPost();
        putPost.post = post;
        commands.add(putPost);
    }

    /**
     * Queues a post delete by numeric id.
     */
    public void deletePost(Integer  id){
        DeletePost deletePost = new DeletePost();
        deletePost.id = id;
        commands.add(deletePost);
    }

    /**
     * Sets a post's author by string reference.
     */
    public void putPostAuthor(String post, String author){
        PutPostAuthor putPostAuthor = new PutPostAuthor();
        putPostAuthor.post = post;
        putPostAuthor.author = author;
        commands.add(putPostAuthor);
    }

    /**
     * Sets a post's featured audio. It accepts a self string from postAudio.
     */
    public void putPostFeaturedAudio(String post, String featuredAudio){
        PutPostFeaturedAudio putPostFeaturedAudio = new PutPostFeaturedAudio();
        putPostFeaturedAudio.post = post;
        putPostFeaturedAudio.featuredAudio = featuredAudio;
        commands.add(putPostFeaturedAudio);
    }

    /**
     * The gallery list is held by reference, not copied, so its contents at execute time are what
     * the facade receives.
     */
    public void putPostFeaturedGallery(String post, List<String> featuredGallery){
        PutPostFeaturedGallery putPostFeaturedGallery = new PutPostFeaturedGallery();
        putPostFeaturedGallery.post = post;
        putPostFeaturedGallery.featuredGallery = featuredGallery;
        commands.add(putPostFeaturedGallery);
    }

    /**
     * Sets a post's featured image by string reference.
     */
    public void putPostFeaturedImage(String post, String featuredImage){
        PutPostFeaturedImage putPostFeaturedImage = new PutPostFeaturedImage();
        putPostFeaturedImage.post = post;
        putPostFeaturedImage.featuredImage = featuredImage;
        commands.add(putPostFeaturedImage);
    }

    /**
     * Sets a post's featured video. It accepts a self string from postVideo.
     */
    public void putPostFeaturedVideo(String post, String featuredVideo){
        PutPostFeaturedVideo putPostFeaturedVideo = new PutPostFeaturedVideo();
        putPostFeaturedVideo.post = post;
        putPostFeaturedVideo.featuredVideo = featuredVideo;
        commands.add(putPostFeaturedVideo);
    }

    /**
     * Stores the given hash list by reference. An empty list is queued like any other.
     */
    public void putPostGaleryHashes(String post, List<String> galeryHashes){
        PutPostGaleryHashes putPostGaleryHashes = new PutPostGaleryHashes();
        putPostGaleryHashes.post = post;
        putPostGaleryHashes.galeryHashes = galeryHashes;
        commands.add(putPostGaleryHashes);
    }

    /**
     * Links a post to a station by string reference.
     */
    public void putPostStation(String post, String station){
        PutPostStation putPostStation = new PutPostStation();
        putPostStation.post = post;
        putPostStation.station = station;
        commands.add(putPostStation);
    }

    /**
     * Queues the tag list as given, with duplicate tags kept.
     */
    public void putPostTags(String post, List<String> tags){
        PutPostTags putPostTags = new PutPostTags();
        putPostTags.post = post;
        putPostTags.tags = tags;
        commands.add(putPostTags);
    }

    /**
     * Queues the term list by reference. Its elements may be self strings from postTerm.
     */
    public void putPostTerms(String post, List<String> terms){
        PutPostTerms putPostTerms = new PutPostTerms();
        putPostTerms.post = post;
        putPostTerms.terms = terms;
        commands.add(putPostTerms);
    }

    /**
     * Stamps the row dto with its list position, for example "{0}" in an empty batch.
     */
    public String postRow(RowDto row){
        PostRow postRow = new PostRow();
        postRow.row = row;
        commands.add(postRow);
        String self = "{"+(commands.size()-1)+"}";
        row.setSelf(self);
        return self;
    }

    /**
     * Update of the row dto.
     */
    public void putRow(RowDto row){
        PutRow putRow = new PutRow();
        putRow.row = row;
        commands.add(putRow);
    }

    /**
     * Queues a row delete by id.
     */
    public void deleteRow(Integer  id){
        DeleteRow deleteRow = new DeleteRow();
        deleteRow.id = id;
        commands.add(deleteRow);
    }

    /**
     * Sets a row's featuring perspective by string reference.
     */
    public void putRowFeaturingPerspective(String row, String featuringPerspective){
        PutRowFeaturingPerspective putRowFeaturingPerspective = new PutRowFeaturingPerspective();
        putRowFeaturingPerspective.row = row;
        putRowFeaturingPerspective.featuringPerspective = featuringPerspective;
        commands.add(putRowFeaturingPerspective);
    }

    /**
     * Sets a row's home perspective by string reference.
     */
    public void putRowHomePerspective(String row, String homePerspective){
        PutRowHomePerspective putRowHomePerspective = new PutRowHomePerspective();
        putRowHomePerspective.row = row;
        putRowHomePerspective.homePerspective = homePerspective;
        commands.add(putRowHomePerspective);
    }

    /**
     * Sets a row's perspective by string reference.
     */
    public void putRowPerspective(String row, String perspective){
        PutRowPerspective putRowPerspective = new PutRowPerspective();
        putRowPerspective.row = row;
        putRowPerspective.perspective = perspective;
        commands.add(putRowPerspective);
    }

    /**
     * Sets a row's splashed perspective by string reference.
     */
    public void putRowSplashedPerspective(String row, String splashedPerspective){
        PutRowSplashedPerspective putRowSplashedPerspective = new PutRowSplashedPerspective();
        putRowSplashedPerspective.row = row;
        putRowSplashedPerspective.splashedPerspective = splashedPerspective;
        commands.add(putRowSplashedPerspective);
    }

    /**
     * Links a row to a term. The term may be a self string from this batch.
     */
    public void putRowTerm(String row, String term){
        PutRowTerm putRowTerm = new PutRowTerm();
        putRowTerm.row = row;
        putRowTerm.term = term;
        commands.add(putRowTerm);
    }

    /**
     * With three commands queued, the station gets "{3}".
     */
    public String postStation(StationDto station){
        PostStation postStation = new PostStation();
        postStation.station = station;
        commands.add(postStation);
        String self = "{"+(commands.size()-1)+"}";
        station.setSelf(self);
        return self;
    }

    /**
     * Update of the station dto.
     */
    public void putStation(StationDto station){
        PutStation putStation = new PutStation();
        putStation.station = station;
        commands.add(putStation);
    }

    /**
     * Queues a station delete by numeric id.
     */
    public void deleteStation(Integer  id){
        DeleteStation deleteStation = new DeleteStation();
        deleteStation.id = id;
        commands.add(deleteStation);
    }

    /**
     * Sets a station's logo by string reference.
     */
    public void putStationLogo(String station, String logo){
        PutStationLogo putStationLogo = new PutStationLogo();
        putStationLogo.station = station;
        putStationLogo.logo = logo;
        commands.add(putStationLogo);
    }

    /**
     * Stamps the station perspective with its index in the shared list.
     */
    public String postStationPerspective(StationPerspectiveDto stationPerspective){
        PostStationPerspective postStationPerspective = new PostStationPerspective();
        postStationPerspective.stationPerspective = stationPerspective;
        commands.add(postStationPerspective);
        String self = "{"+(commands.size()-1)+"}";
        stationPerspective.setSelf(self);
        return self;
    }

    /**
     * Update of the station perspective dto.
     */
    public void putStationPerspective(StationPerspectiveDto stationPerspective){
        PutStationPerspective putStationPerspective = new PutStationPerspective();
        putStationPerspective.stationPerspective = stationPerspective;
        commands.add(putStationPerspective);
    }

    /**
     * Queues a station perspective delete by id.
     */
    public void deleteStationPerspective(Integer  id){
        DeleteStationPerspective deleteStationPerspective = new DeleteStationPerspective();
        deleteStationPerspective.id = id;
        commands.add(deleteStationPerspective);
    }

    /**
     * Links a station perspective to a station. Both arguments may be self strings.
     */
    public void putStationPerspectiveStation(String stationPerspective, String station){
        PutStationPerspectiveStation putStationPerspectiveStation = new PutStationPerspectiveStation();
        putStationPerspectiveStation.stationPerspective = stationPerspective;
        putStationPerspectiveStation.station = station;
        commands.add(putStationPerspectiveStation);
    }

    /**
     * Links a station perspective to a taxonomy by string reference.
     */
    public void putStationPerspectiveTaxonomy(String stationPerspective, String taxonomy){
        PutStationPerspectiveTaxonomy putStationPerspectiveTaxonomy = new PutStationPerspectiveTaxonomy();
        putStationPerspectiveTaxonomy.stationPerspective = stationPerspective;
        putStationPerspectiveTaxonomy.taxonomy = taxonomy;
        commands.add(putStationPerspectiveTaxonomy);
    }

    /**
     * Stamps the taxonomy dto, for example "{1}" after a single earlier command.
     */
    public String postTaxonomy(TaxonomyDto taxonomy){
        PostTaxonomy postTaxonomy = new PostTaxonomy();
        postTaxonomy.taxonomy = taxonomy;
        commands.add(postTaxonomy);
        String self = "{"+(commands.size()-1)+"}";
        taxonomy.setSelf(self);
        return self;
    }

    /**
     * Update of the taxonomy dto.
     */
    public void putTaxonomy(TaxonomyDto taxonomy){
        PutTaxonomy putTaxonomy = new PutTaxonomy();
        putTaxonomy.taxonomy = taxonomy;
        commands.add(putTaxonomy);
    }

    /**
     * Queues a taxonomy delete by id.
     */
    public void deleteTaxonomy(Integer  id){
        DeleteTaxonomy deleteTaxonomy = new DeleteTaxonomy();
        deleteTaxonomy.id = id;
        commands.add(deleteTaxonomy);
    }

    /**
     * Sets the network that owns a taxonomy by string reference.
     */
    public void putTaxonomyOwningNetwork(String taxonomy, String owningNetwork){
        PutTaxonomyOwningNetwork putTaxonomyOwningNetwork = new PutTaxonomyOwningNetwork();
        putTaxonomyOwningNetwork.taxonomy = taxonomy;
        putTaxonomyOwningNetwork.owningNetwork = owningNetwork;
        commands.add(putTaxonomyOwningNetwork);
    }

    /**
     * Sets the station that owns a taxonomy by string reference.
     */
    public void putTaxonomyOwningStation(String taxonomy, String owningStation){
        PutTaxonomyOwningStation putTaxonomyOwningStation = new PutTaxonomyOwningStation();
        putTaxonomyOwningStation.taxonomy = taxonomy;
        putTaxonomyOwningStation.owningStation = owningStation;
        commands.add(putTaxonomyOwningStation);
    }

    /**
     * Stamps and returns the term's position, which putTermParent can then use for either
     * argument.
     */
    public String postTerm(TermDto term){
        PostTerm postTerm = new PostTerm();
        postTerm.term = term;
        commands.add(postTerm);
        String self = "{"+(commands.size()-1)+"}";
        term.setSelf(self);
        return self;
    }

    /**
     * Update of the term dto.
     */
    public void putTerm(TermDto term){
        PutTerm putTerm = new PutTerm();
        putTerm.term = term;
        commands.add(putTerm);
    }

    /**
     * Queues a term delete by id.
     */
    public void deleteTerm(Integer  id){
        DeleteTerm deleteTerm = new DeleteTerm();
        deleteTerm.id = id;
        commands.add(deleteTerm);
    }

    /**
     * Sets a term's image by string reference.
     */
    public void putTermImage(String term, String image){
        PutTermImage putTermImage = new PutTermImage();
        putTermImage.term = term;
        putTermImage.image = image;
        commands.add(putTermImage);
    }

    /**
     * Sets a term's parent. Passing the same string for both arguments is not rejected here.
     */
    public void putTermParent(String term, String parent){
        PutTermParent putTermParent = new PutTermParent();
        putTermParent.term = term;
        putTermParent.parent = parent;
        commands.add(putTermParent);
    }

    /**
     * Links a term to a taxonomy. It accepts a self string from postTaxonomy.
     */
    public void putTermTaxonomy(String term, String taxonomy){
        PutTermTaxonomy putTermTaxonomy = new PutTermTaxonomy();
        putTermTaxonomy.term = term;
        putTermTaxonomy.taxonomy = taxonomy;
        commands.add(putTermTaxonomy);
    }

    /**
     * Stamps the term perspective with its index in the shared list.
     */
    public String postTermPerspective(TermPerspectiveDto termPerspective){
        PostTermPerspective postTermPerspective = new PostTermPerspective();
        postTermPerspective.termPerspective = termPerspective;
        commands.add(postTermPerspective);
        String self = "{"+(commands.size()-1)+"}";
        termPerspective.setSelf(self);
        return self;
    }

    /**
     * Update of the term perspective dto.
     */
    public void putTermPerspective(TermPerspectiveDto termPerspective){
        PutTermPerspective putTermPerspective = new PutTermPerspective();
        putTermPerspective.termPerspective = termPerspective;
        commands.add(putTermPerspective);
    }

    /**
     * Queues a term perspective delete by id.
     */
    public void deleteTermPerspective(Integer  id){
        DeleteTermPerspective deleteTermPerspective = new DeleteTermPerspective();
        deleteTermPerspective.id = id;
        commands.add(deleteTermPerspective);
    }

    /**
     * Sets a term perspective's featured row by string reference.
     */
    public void putTermPerspectiveFeaturedRow(String termPerspective, String featuredRow){
        PutTermPerspectiveFeaturedRow putTermPerspectiveFeaturedRow = new PutTermPerspectiveFeaturedRow();
        putTermPerspectiveFeaturedRow.termPerspective = termPerspective;
        putTermPerspectiveFeaturedRow.featuredRow = featuredRow;
        commands.add(putTermPerspectiveFeaturedRow);
    }

    /**
     * Sets a term perspective's home row by string reference.
     */
    public void putTermPerspectiveHomeRow(String termPerspective, String homeRow){
        PutTermPerspectiveHomeRow putTermPerspectiveHomeRow = new PutTermPerspectiveHomeRow();
        putTermPerspectiveHomeRow.termPerspective = termPerspective;
        putTermPerspectiveHomeRow.homeRow = homeRow;
        commands.add(putTermPerspectiveHomeRow);
    }

    /**
     * Sets a term perspective's perspective by string reference.
     */
    public void putTermPerspectivePerspective(String termPerspective, String perspective){
        PutTermPerspectivePerspective putTermPerspectivePerspective = new PutTermPerspectivePerspective();
        putTermPerspectivePerspective.termPerspective = termPerspective;
        putTermPerspectivePerspective.perspective = perspective;
        commands.add(putTermPerspectivePerspective);
    }

    /**
     * Sets a term perspective's splashed row by string reference.
     */
    public void putTermPerspectiveSplashedRow(String termPerspective, String splashedRow){
        PutTermPerspectiveSplashedRow putTermPerspectiveSplashedRow = new PutTermPerspectiveSplashedRow();
        putTermPerspectiveSplashedRow.termPerspective = termPerspective;
        putTermPerspectiveSplashedRow.splashedRow = splashedRow;
        commands.add(putTermPerspectiveSplashedRow);
    }

    /**
     * Links a term perspective to a term by string reference.
     */
    public void putTermPerspectiveTerm(String termPerspective, String term){
        PutTermPerspectiveTerm putTermPerspectiveTerm = new PutTermPerspectiveTerm();
        putTermPerspectiveTerm.termPerspective = termPerspective;
        putTermPerspectiveTerm.term = term;
        commands.add(putTermPerspectiveTerm);
    }

    /**
     * Its self string can serve as the user argument of putPersonUser in this batch.
     */
    public String postUser(UserDto user){
        PostUser postUser = new PostUser();
        postUser.user = user;
        commands.add(postUser);
        String self = "{"+(commands.size()-1)+"}";
        user.setSelf(self);
        return self;
    }

    /**
     * Update of the user dto.
     */
    public void putUser(UserDto user){
        PutUser putUser = new PutUser();
        putUser.user = user;
        commands.add(putUser);
    }

    /**
     * Queues a user delete by id.
     */
    public void deleteUser(Integer  id){
        DeleteUser deleteUser = new DeleteUser();
        deleteUser.id = id;
        commands.add(deleteUser);
    }

    /**
     * Stamps the video dto. For example, it gets "{6}" when six commands come before it.
     */
    public String postVideo(VideoDto video){
        PostVideo postVideo = new PostVideo();
        postVideo.video = video;
        commands.add(postVideo);
        String self = "{"+(commands.size()-1)+"}";
        video.setSelf(self);
        return self;
    }

    /**
     * Update of the video dto.
     */
    public void putVideo(VideoDto video){
        PutVideo putVideo = new PutVideo();
        putVideo.video = video;
        commands.add(putVideo);
    }

    /**
     * Queues a video delete by id.
     */
    public void deleteVideo(Integer  id){
        DeleteVideo deleteVideo = new DeleteVideo();
        deleteVideo.id = id;
        commands.add(deleteVideo);
    }

    /**
     * Links a video to an image. Either argument may be a self string from this batch.
     */
    public void putVideoImage(String video, String image){
        PutVideoImage putVideoImage = new PutVideoImage();
        putVideoImage.video = video;
        putVideoImage.image = image;
        commands.add(putVideoImage);
    }

}
