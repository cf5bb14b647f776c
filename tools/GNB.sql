-- Builds src/main/assets/databases/GNB.sqlite
-- Usage (from /work/main): rm -f src/main/assets/databases/GNB.sqlite && sqlite3 src/main/assets/databases/GNB.sqlite < tools/GNB.sql
-- Texts: t = World English Bible (public domain), kjv = King James Version (public domain).
-- Verse numbering follows the KJV. id = book * 1000000 + chapter * 1000 + verse.
BEGIN TRANSACTION;
CREATE TABLE IF NOT EXISTS `t_bbe` (`id` INTEGER NOT NULL, `b` TEXT NOT NULL, `c` INTEGER NOT NULL, `v` INTEGER NOT NULL, `t` TEXT NOT NULL, `kjv` TEXT NOT NULL, PRIMARY KEY(`id`));
CREATE TABLE IF NOT EXISTS `key_english` (`b` INTEGER NOT NULL, `n` TEXT NOT NULL, PRIMARY KEY(`b`));
CREATE TABLE IF NOT EXISTS `t_kjv` (`id` INTEGER NOT NULL, `b` TEXT NOT NULL, `c` INTEGER NOT NULL, `v` INTEGER NOT NULL, `t` TEXT NOT NULL, PRIMARY KEY(`id`));
CREATE TABLE IF NOT EXISTS `sb_bookmarks` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `b` TEXT NOT NULL, `c` INTEGER NOT NULL, `v` INTEGER NOT NULL, `t` TEXT NOT NULL, `d` TEXT NOT NULL);
CREATE TABLE IF NOT EXISTS `quiz_level` (`level` TEXT NOT NULL, PRIMARY KEY(`level`));

-- Books (canonical order: 1-39 Old Testament, 40-66 New Testament)
INSERT INTO `key_english` (`b`, `n`) VALUES (1, 'GENESIS');
INSERT INTO `key_english` (`b`, `n`) VALUES (2, 'EXODUS');
INSERT INTO `key_english` (`b`, `n`) VALUES (3, 'Leviticus');
INSERT INTO `key_english` (`b`, `n`) VALUES (4, 'NUMBERS');
INSERT INTO `key_english` (`b`, `n`) VALUES (5, 'DEUTERONOMY');
INSERT INTO `key_english` (`b`, `n`) VALUES (6, 'JOSHUA');
INSERT INTO `key_english` (`b`, `n`) VALUES (7, 'JUDGES');
INSERT INTO `key_english` (`b`, `n`) VALUES (8, 'RUTH');
INSERT INTO `key_english` (`b`, `n`) VALUES (9, '1 SAMUEL');
INSERT INTO `key_english` (`b`, `n`) VALUES (10, '2 SAMUEL');
INSERT INTO `key_english` (`b`, `n`) VALUES (11, '1 KINGS');
INSERT INTO `key_english` (`b`, `n`) VALUES (12, '2 KINGS');
INSERT INTO `key_english` (`b`, `n`) VALUES (13, '1 CHRONICLES');
INSERT INTO `key_english` (`b`, `n`) VALUES (14, '2 CHRONICLES');
INSERT INTO `key_english` (`b`, `n`) VALUES (15, 'EZRA');
INSERT INTO `key_english` (`b`, `n`) VALUES (16, 'NEHEMIAH');
INSERT INTO `key_english` (`b`, `n`) VALUES (17, 'ESTHER');
INSERT INTO `key_english` (`b`, `n`) VALUES (18, 'JOB');
INSERT INTO `key_english` (`b`, `n`) VALUES (19, 'PSALMS');
INSERT INTO `key_english` (`b`, `n`) VALUES (20, 'PROVERBS');
INSERT INTO `key_english` (`b`, `n`) VALUES (21, 'ECCLESIATES');
INSERT INTO `key_english` (`b`, `n`) VALUES (22, 'SONG OF SONGS');
INSERT INTO `key_english` (`b`, `n`) VALUES (23, 'ISAIAH');
INSERT INTO `key_english` (`b`, `n`) VALUES (24, 'JEREMIAH');
INSERT INTO `key_english` (`b`, `n`) VALUES (25, 'LAMENTATIONS');
INSERT INTO `key_english` (`b`, `n`) VALUES (26, 'EZEKIEL');
INSERT INTO `key_english` (`b`, `n`) VALUES (27, 'DANIEL');
INSERT INTO `key_english` (`b`, `n`) VALUES (28, 'HOSEA');
INSERT INTO `key_english` (`b`, `n`) VALUES (29, 'JOEL');
INSERT INTO `key_english` (`b`, `n`) VALUES (30, 'AMOS');
INSERT INTO `key_english` (`b`, `n`) VALUES (31, 'OBADIAH');
INSERT INTO `key_english` (`b`, `n`) VALUES (32, 'JONAH');
INSERT INTO `key_english` (`b`, `n`) VALUES (33, 'MICAH');
INSERT INTO `key_english` (`b`, `n`) VALUES (34, 'NAHUM');
INSERT INTO `key_english` (`b`, `n`) VALUES (35, 'HABAKKUK');
INSERT INTO `key_english` (`b`, `n`) VALUES (36, 'ZEPHANIAH');
INSERT INTO `key_english` (`b`, `n`) VALUES (37, 'HAGGAI');
INSERT INTO `key_english` (`b`, `n`) VALUES (38, 'ZECHARIAH');
INSERT INTO `key_english` (`b`, `n`) VALUES (39, 'MALACHI');
INSERT INTO `key_english` (`b`, `n`) VALUES (40, 'MATTHEW');
INSERT INTO `key_english` (`b`, `n`) VALUES (41, 'MARK');
INSERT INTO `key_english` (`b`, `n`) VALUES (42, 'LUKE');
INSERT INTO `key_english` (`b`, `n`) VALUES (43, 'JOHN');
INSERT INTO `key_english` (`b`, `n`) VALUES (44, 'ACTS');
INSERT INTO `key_english` (`b`, `n`) VALUES (45, 'ROMANS');
INSERT INTO `key_english` (`b`, `n`) VALUES (46, '1 CORINTHIANS');
INSERT INTO `key_english` (`b`, `n`) VALUES (47, '2 CORINTHIANS');
INSERT INTO `key_english` (`b`, `n`) VALUES (48, 'GALATIANS');
INSERT INTO `key_english` (`b`, `n`) VALUES (49, 'EPHESIANS');
INSERT INTO `key_english` (`b`, `n`) VALUES (50, 'PHILIPPIANS');
INSERT INTO `key_english` (`b`, `n`) VALUES (51, 'COLOSSIANS');
INSERT INTO `key_english` (`b`, `n`) VALUES (52, '1 THESSALONIANS');
INSERT INTO `key_english` (`b`, `n`) VALUES (53, '2 THESSALONIANS');
INSERT INTO `key_english` (`b`, `n`) VALUES (54, '1 TIMOTHY');
INSERT INTO `key_english` (`b`, `n`) VALUES (55, '2 TIMOTHY');
INSERT INTO `key_english` (`b`, `n`) VALUES (56, 'TITUS');
INSERT INTO `key_english` (`b`, `n`) VALUES (57, 'PHILEMON');
INSERT INTO `key_english` (`b`, `n`) VALUES (58, 'HEBREWS');
INSERT INTO `key_english` (`b`, `n`) VALUES (59, 'JAMES');
INSERT INTO `key_english` (`b`, `n`) VALUES (60, '1 PETER');
INSERT INTO `key_english` (`b`, `n`) VALUES (61, '2 PETER');
INSERT INTO `key_english` (`b`, `n`) VALUES (62, '1 JOHN');
INSERT INTO `key_english` (`b`, `n`) VALUES (63, '2 JOHN');
INSERT INTO `key_english` (`b`, `n`) VALUES (64, '3 JOHN');
INSERT INTO `key_english` (`b`, `n`) VALUES (65, 'JUDE');
INSERT INTO `key_english` (`b`, `n`) VALUES (66, 'REVELATION');


-- JONAH 1
INSERT INTO `t_bbe` (`id`, `b`, `c`, `v`, `t`, `kjv`) VALUES (32001001, 'JONAH', 1, 1, 'Now Yahweh''s word came to Jonah the son of Amittai, saying,', 'Now the word of the LORD came unto Jonah the son of Amittai, saying,');
INSERT INTO `t_bbe` (`id`, `b`, `c`, `v`, `t`, `kjv`) VALUES (32001002, 'JONAH', 1, 2, '"Arise, go to Nineveh, that great city, and preach against it, for their wickedness has come up before me."', 'Arise, go to Nineveh, that great city, and cry against it; for their wickedness is come up before me.');
INSERT INTO `t_bbe` (`id`, `b`, `c`, `v`, `t`, `kjv`) VALUES (32001003, 'JONAH', 1, 3, 'But Jonah rose up to flee to Tarshish from the presence of Yahweh. He went down to Joppa, and found a ship going to Tarshish; so he paid its fare, and went down into it, to go with them to Tarshish from the presence of Yahweh.', 'But Jonah rose up to flee unto Tarshish from the presence of the LORD, and went down to Joppa; and he found a ship going to Tarshish: so he paid the fare thereof, and went down into it, to go with them unto Tarshish from the presence of the LORD.');
INSERT INTO `t_bbe` (`id`, `b`, `c`, `v`, `t`, `kjv`) VALUES (32001004, 'JONAH', 1, 4, 'But Yahweh sent out a great wind on the sea, and there was a mighty storm on the sea, so that the ship was likely to break up.', 'But the LORD sent out a great wind into the sea, and there was a mighty tempest in the sea, so that the ship was like to be broken.');
INSERT INTO `t_bbe` (`id`, `b`, `c`, `v`, `t`, `kjv`) VALUES (32001005, 'JONAH', 1, 5, 'Then the mariners were afraid, and every man cried to his god. They threw the cargo that was in the ship into the sea to lighten the ship. But Jonah had gone down into the innermost parts of the ship and he was laying down, and was fast asleep.', 'Then the mariners were afraid, and cried every man unto his god, and cast forth the wares that were in the ship into the sea, to lighten it of them. But Jonah was gone down into the sides of the ship; and he lay, and was fast asleep.');
INSERT INTO `t_bbe` (`id`, `b`, `c`, `v`, `t`, `kjv`) VALUES (32001006, 'JONAH', 1, 6, 'So the ship master came to him, and said to him, "What do you mean, sleeper? Arise, call on your God! Maybe your God will notice us, so that we won''t perish."', 'So the shipmaster came to him, and said unto him, What meanest thou, O sleeper? arise, call upon thy God, if so be that God will think upon us, that we perish not.');
INSERT INTO `t_bbe` (`id`, `b`, `c`, `v`, `t`, `kjv`) VALUES (32001007, 'JONAH', 1, 7, 'They all said to each other, "Come! Let''s cast lots, that we may know who is responsible for this evil that is on us." So they cast lots, and the lot fell on Jonah.', 'And they said every one to his fellow, Come, and let us cast lots, that we may know for whose cause this evil is upon us. So they cast lots, and the lot fell upon Jonah.');
INSERT INTO `t_bbe` (`id`, `b`, `c`, `v`, `t`, `kjv`) VALUES (32001008, 'JONAH', 1, 8, 'Then they asked him, "Tell us, please, for whose cause this evil is on us. What is your occupation? Where do you come from? What is your country? Of what people are you?"', 'Then said they unto him, Tell us, we pray thee, for whose cause this evil is upon us; What is thine occupation? and whence comest thou? what is thy country? and of what people art thou?');
INSERT INTO `t_bbe` (`id`, `b`, `c`, `v`, `t`, `kjv`) VALUES (32001009, 'JONAH', 1, 9, 'He said to them, "I am a Hebrew, and I fear Yahweh, the God of heaven, who has made the sea and the dry land."', 'And he said unto them, I am an Hebrew; and I fear the LORD, the God of heaven, which hath made the sea and the dry land.');
INSERT INTO `t_bbe` (`id`, `b`, `c`, `v`, `t`, `kjv`) VALUES (32001010, 'JONAH', 1, 10, 'Then the men were exceedingly afraid, and said to him, "What have you done?" For the men knew that he was fleeing from the presence of Yahweh, because he had told them.', 'Then were the men exceedingly afraid, and said unto him, Why hast thou done this? For the men knew that he fled from the presence of the LORD, because he had told them.');
INSERT INTO `t_bbe` (`id`, `b`, `c`, `v`, `t`, `kjv`) VALUES (32001011, 'JONAH', 1, 11, 'Then they said to him, "What shall we do to you, that the sea may be calm to us?" For the sea grew more and more stormy.', 'Then said they unto him, What shall we do unto thee, that the sea may be calm unto us? for the sea wrought, and was tempestuous.');
INSERT INTO `t_bbe` (`id`, `b`, `c`, `v`, `t`, `kjv`) VALUES (32001012, 'JONAH', 1, 12, 'He said to them, "Take me up, and throw me into the sea. Then the sea will be calm for you; for I know that because of me this great storm is on you."', 'And he said unto them, Take me up, and cast me forth into the sea; so shall the sea be calm unto you: for I know that for my sake this great tempest is upon you.');
INSERT INTO `t_bbe` (`id`, `b`, `c`, `v`, `t`, `kjv`) VALUES (32001013, 'JONAH', 1, 13, 'Nevertheless the men rowed hard to get them back to the land; but they could not, for the sea grew more and more stormy against them.', 'Nevertheless the men rowed hard to bring it to the land; but they could not: for the sea wrought, and was tempestuous against them.');
INSERT INTO `t_bbe` (`id`, `b`, `c`, `v`, `t`, `kjv`) VALUES (32001014, 'JONAH', 1, 14, 'Therefore they cried to Yahweh, and said, "We beg you, Yahweh, we beg you, don''t let us die for this man''s life, and don''t lay on us innocent blood; for you, Yahweh, have done as it pleased you."', 'Wherefore they cried unto the LORD, and said, We beseech thee, O LORD, we beseech thee, let us not perish for this man''s life, and lay not upon us innocent blood: for thou, O LORD, hast done as it pleased thee.');
INSERT INTO `t_bbe` (`id`, `b`, `c`, `v`, `t`, `kjv`) VALUES (32001015, 'JONAH', 1, 15, 'So they took up Jonah, and threw him into the sea; and the sea ceased its raging.', 'So they took up Jonah, and cast him forth into the sea: and the sea ceased from her raging.');
INSERT INTO `t_bbe` (`id`, `b`, `c`, `v`, `t`, `kjv`) VALUES (32001016, 'JONAH', 1, 16, 'Then the men feared Yahweh exceedingly; and they offered a sacrifice to Yahweh, and made vows.', 'Then the men feared the LORD exceedingly, and offered a sacrifice unto the LORD, and made vows.');
INSERT INTO `t_bbe` (`id`, `b`, `c`, `v`, `t`, `kjv`) VALUES (32001017, 'JONAH', 1, 17, 'Yahweh prepared a huge fish to swallow up Jonah, and Jonah was in the belly of the fish three days and three nights.', 'Now the LORD had prepared a great fish to swallow up Jonah. And Jonah was in the belly of the fish three days and three nights.');

-- JONAH 2
INSERT INTO `t_bbe` (`id`, `b`, `c`, `v`, `t`, `kjv`) VALUES (32002001, 'JONAH', 2, 1, 'Then Jonah prayed to Yahweh, his God, out of the fish''s belly.', 'Then Jonah prayed unto the LORD his God out of the fish''s belly,');
INSERT INTO `t_bbe` (`id`, `b`, `c`, `v`, `t`, `kjv`) VALUES (32002002, 'JONAH', 2, 2, 'He said, "I called because of my affliction to Yahweh. He answered me. Out of the belly of Sheol I cried. You heard my voice.', 'And said, I cried by reason of mine affliction unto the LORD, and he heard me; out of the belly of hell cried I, and thou heardest my voice.');
INSERT INTO `t_bbe` (`id`, `b`, `c`, `v`, `t`, `kjv`) VALUES (32002003, 'JONAH', 2, 3, 'For you threw me into the depths, in the heart of the seas. The flood was all around me. All your waves and your billows passed over me.', 'For thou hadst cast me into the deep, in the midst of the seas; and the floods compassed me about: all thy billows and thy waves passed over me.');
INSERT INTO `t_bbe` (`id`, `b`, `c`, `v`, `t`, `kjv`) VALUES (32002004, 'JONAH', 2, 4, 'I said, ''I have been banished from your sight; yet I will look again toward your holy temple.''', 'Then I said, I am cast out of thy sight; yet I will look again toward thy holy temple.');
INSERT INTO `t_bbe` (`id`, `b`, `c`, `v`, `t`, `kjv`) VALUES (32002005, 'JONAH', 2, 5, 'The waters surrounded me, even to the soul. The deep was around me. The weeds were wrapped around my head.', 'The waters compassed me about, even to the soul: the depth closed me round about, the weeds were wrapped about my head.');
INSERT INTO `t_bbe` (`id`, `b`, `c`, `v`, `t`, `kjv`) VALUES (32002006, 'JONAH', 2, 6, 'I went down to the bottoms of the mountains. The earth barred me in forever: yet you have brought up my life from the pit, Yahweh my God.', 'I went down to the bottoms of the mountains; the earth with her bars was about me for ever: yet hast thou brought up my life from corruption, O LORD my God.');
INSERT INTO `t_bbe` (`id`, `b`, `c`, `v`, `t`, `kjv`) VALUES (32002007, 'JONAH', 2, 7, '"When my soul fainted within me, I remembered Yahweh. My prayer came in to you, into your holy temple.', 'When my soul fainted within me I remembered the LORD: and my prayer came in unto thee, into thine holy temple.');
INSERT INTO `t_bbe` (`id`, `b`, `c`, `v`, `t`, `kjv`) VALUES (32002008, 'JONAH', 2, 8, 'Those who regard vain idols forsake their own mercy.', 'They that observe lying vanities forsake their own mercy.');
INSERT INTO `t_bbe` (`id`, `b`, `c`, `v`, `t`, `kjv`) VALUES (32002009, 'JONAH', 2, 9, 'But I will sacrifice to you with the voice of thanksgiving. I will pay that which I have vowed. Salvation belongs to Yahweh."', 'But I will sacrifice unto thee with the voice of thanksgiving; I will pay that that I have vowed. Salvation is of the LORD.');
INSERT INTO `t_bbe` (`id`, `b`, `c`, `v`, `t`, `kjv`) VALUES (32002010, 'JONAH', 2, 10, 'Then Yahweh spoke to the fish, and it vomited out Jonah on the dry land.', 'And the LORD spake unto the fish, and it vomited out Jonah upon the dry land.');

-- JONAH 3
INSERT INTO `t_bbe` (`id`, `b`, `c`, `v`, `t`, `kjv`) VALUES (32003001, 'JONAH', 3, 1, 'Yahweh''s word came to Jonah the second time, saying,', 'And the word of the LORD came unto Jonah the second time, saying,');
INSERT INTO `t_bbe` (`id`, `b`, `c`, `v`, `t`, `kjv`) VALUES (32003002, 'JONAH', 3, 2, '"Arise, go to Nineveh, that great city, and preach to it the message that I give you."', 'Arise, go unto Nineveh, that great city, and preach unto it the preaching that I bid thee.');
INSERT INTO `t_bbe` (`id`, `b`, `c`, `v`, `t`, `kjv`) VALUES (32003003, 'JONAH', 3, 3, 'So Jonah arose, and went to Nineveh, according to Yahweh''s word. Now Nineveh was an exceedingly great city, three days'' journey across.', 'So Jonah arose, and went unto Nineveh, according to the word of the LORD. Now Nineveh was an exceeding great city of three days'' journey.');
INSERT INTO `t_bbe` (`id`, `b`, `c`, `v`, `t`, `kjv`) VALUES (32003004, 'JONAH', 3, 4, 'Jonah began to enter into the city a day''s journey, and he cried out, and said, "In forty days, Nineveh will be overthrown!"', 'And Jonah began to enter into the city a day''s journey, and he cried, and said, Yet forty days, and Nineveh shall be overthrown.');
INSERT INTO `t_bbe` (`id`, `b`, `c`, `v`, `t`, `kjv`) VALUES (32003005, 'JONAH', 3, 5, 'The people of Nineveh believed God; and they proclaimed a fast, and put on sackcloth, from their greatest even to their least.', 'So the people of Nineveh believed God, and proclaimed a fast, and put on sackcloth, from the greatest of them even to the least of them.');
INSERT INTO `t_bbe` (`id`, `b`, `c`, `v`, `t`, `kjv`) VALUES (32003006, 'JONAH', 3, 6, 'The news reached the king of Nineveh, and he arose from his throne, and took off his royal robe, covered himself with sackcloth, and sat in ashes.', 'For word came unto the king of Nineveh, and he arose from his throne, and he laid his robe from him, and covered him with sackcloth, and sat in ashes.');
INSERT INTO `t_bbe` (`id`, `b`, `c`, `v`, `t`, `kjv`) VALUES (32003007, 'JONAH', 3, 7, 'He made a proclamation and published through Nineveh by the decree of the king and his nobles, saying, "Let neither man nor animal, herd nor flock, taste anything; let them not feed, nor drink water;', 'And he caused it to be proclaimed and published through Nineveh by the decree of the king and his nobles, saying, Let neither man nor beast, herd nor flock, taste any thing: let them not feed, nor drink water:');
INSERT INTO `t_bbe` (`id`, `b`, `c`, `v`, `t`, `kjv`) VALUES (32003008, 'JONAH', 3, 8, 'but let them be covered with sackcloth, both man and animal, and let them cry mightily to God. Yes, let them turn everyone from his evil way, and from the violence that is in his hands.', 'But let man and beast be covered with sackcloth, and cry mightily unto God: yea, let them turn every one from his evil way, and from the violence that is in their hands.');
INSERT INTO `t_bbe` (`id`, `b`, `c`, `v`, `t`, `kjv`) VALUES (32003009, 'JONAH', 3, 9, 'Who knows whether God will not turn and relent, and turn away from his fierce anger, so that we might not perish?"', 'Who can tell if God will turn and repent, and turn away from his fierce anger, that we perish not?');
INSERT INTO `t_bbe` (`id`, `b`, `c`, `v`, `t`, `kjv`) VALUES (32003010, 'JONAH', 3, 10, 'God saw their works, that they turned from their evil way. God relented of the disaster which he said he would do to them, and he didn''t do it.', 'And God saw their works, that they turned from their evil way; and God repented of the evil, that he had said that he would do unto them; and he did it not.');

-- JONAH 4
INSERT INTO `t_bbe` (`id`, `b`, `c`, `v`, `t`, `kjv`) VALUES (32004001, 'JONAH', 4, 1, 'But it displeased Jonah exceedingly, and he was angry.', 'But it displeased Jonah exceedingly, and he was very angry.');
INSERT INTO `t_bbe` (`id`, `b`, `c`, `v`, `t`, `kjv`) VALUES (32004002, 'JONAH', 4, 2, 'He prayed to Yahweh, and said, "Please, Yahweh, wasn''t this what I said when I was still in my own country? Therefore I hurried to flee to Tarshish, for I knew that you are a gracious God, and merciful, slow to anger, and abundant in loving kindness, and you relent of doing harm.', 'And he prayed unto the LORD, and said, I pray thee, O LORD, was not this my saying, when I was yet in my country? Therefore I fled before unto Tarshish: for I knew that thou art a gracious God, and merciful, slow to anger, and of great kindness, and repentest thee of the evil.');
INSERT INTO `t_bbe` (`id`, `b`, `c`, `v`, `t`, `kjv`) VALUES (32004003, 'JONAH', 4, 3, 'Therefore now, Yahweh, take, I beg you, my life from me, for it is better for me to die than to live."', 'Therefore now, O LORD, take, I beseech thee, my life from me; for it is better for me to die than to live.');
INSERT INTO `t_bbe` (`id`, `b`, `c`, `v`, `t`, `kjv`) VALUES (32004004, 'JONAH', 4, 4, 'Yahweh said, "Is it right for you to be angry?"', 'Then said the LORD, Doest thou well to be angry?');
INSERT INTO `t_bbe` (`id`, `b`, `c`, `v`, `t`, `kjv`) VALUES (32004005, 'JONAH', 4, 5, 'Then Jonah went out of the city, and sat on the east side of the city, and there made himself a booth, and sat under it in the shade, until he might see what would become of the city.', 'So Jonah went out of the city, and sat on the east side of the city, and there made him a booth, and sat under it in the shadow, till he might see what would become of the city.');
INSERT INTO `t_bbe` (`id`, `b`, `c`, `v`, `t`, `kjv`) VALUES (32004006, 'JONAH', 4, 6, 'Yahweh God prepared a vine, and made it to come up over Jonah, that it might be a shade over his head, to deliver him from his discomfort. So Jonah was exceedingly glad because of the vine.', 'And the LORD God prepared a gourd, and made it to come up over Jonah, that it might be a shadow over his head, to deliver him from his grief. So Jonah was exceeding glad of the gourd.');
INSERT INTO `t_bbe` (`id`, `b`, `c`, `v`, `t`, `kjv`) VALUES (32004007, 'JONAH', 4, 7, 'But God prepared a worm at dawn the next day, and it chewed on the vine so that it withered.', 'But God prepared a worm when the morning rose the next day, and it smote the gourd that it withered.');
INSERT INTO `t_bbe` (`id`, `b`, `c`, `v`, `t`, `kjv`) VALUES (32004008, 'JONAH', 4, 8, 'When the sun arose, God prepared a sultry east wind; and the sun beat on Jonah''s head, so that he fainted, and requested for himself that he might die, and said, "It is better for me to die than to live."', 'And it came to pass, when the sun did arise, that God prepared a vehement east wind; and the sun beat upon the head of Jonah, that he fainted, and wished in himself to die, and said, It is better for me to die than to live.');
INSERT INTO `t_bbe` (`id`, `b`, `c`, `v`, `t`, `kjv`) VALUES (32004009, 'JONAH', 4, 9, 'God said to Jonah, "Is it right for you to be angry about the vine?" He said, "I am right to be angry, even to death."', 'And God said to Jonah, Doest thou well to be angry for the gourd? And he said, I do well to be angry, even unto death.');
INSERT INTO `t_bbe` (`id`, `b`, `c`, `v`, `t`, `kjv`) VALUES (32004010, 'JONAH', 4, 10, 'Yahweh said, "You have been concerned for the vine, for which you have not labored, neither made it grow; which came up in a night, and perished in a night.', 'Then said the LORD, Thou hast had pity on the gourd, for the which thou hast not laboured, neither madest it grow; which came up in a night, and perished in a night:');
INSERT INTO `t_bbe` (`id`, `b`, `c`, `v`, `t`, `kjv`) VALUES (32004011, 'JONAH', 4, 11, 'Shouldn''t I be concerned for Nineveh, that great city, in which are more than one hundred twenty thousand persons who can''t discern between their right hand and their left hand; and also much livestock?"', 'And should not I spare Nineveh, that great city, wherein are more then sixscore thousand persons that cannot discern between their right hand and their left hand; and also much cattle?');

-- 2 JOHN 1
INSERT INTO `t_bbe` (`id`, `b`, `c`, `v`, `t`, `kjv`) VALUES (63001001, '2 JOHN', 1, 1, 'The elder, to the chosen lady and her children, whom I love in truth, and not I only, but also all those who know the truth,', 'The elder unto the elect lady and her children, whom I love in the truth; and not I only, but also all they that have known the truth;');
INSERT INTO `t_bbe` (`id`, `b`, `c`, `v`, `t`, `kjv`) VALUES (63001002, '2 JOHN', 1, 2, 'for the truth''s sake, which remains in us, and it will be with us forever:', 'For the truth''s sake, which dwelleth in us, and shall be with us for ever.');
INSERT INTO `t_bbe` (`id`, `b`, `c`, `v`, `t`, `kjv`) VALUES (63001003, '2 JOHN', 1, 3, 'Grace, mercy, and peace will be with us, from God the Father, and from the Lord Jesus Christ, the Son of the Father, in truth and love.', 'Grace be with you, mercy, and peace, from God the Father, and from the Lord Jesus Christ, the Son of the Father, in truth and love.');
INSERT INTO `t_bbe` (`id`, `b`, `c`, `v`, `t`, `kjv`) VALUES (63001004, '2 JOHN', 1, 4, 'I rejoice greatly that I have found some of your children walking in truth, even as we have been commanded by the Father.', 'I rejoiced greatly that I found of thy children walking in truth, as we have received a commandment from the Father.');
INSERT INTO `t_bbe` (`id`, `b`, `c`, `v`, `t`, `kjv`) VALUES (63001005, '2 JOHN', 1, 5, 'Now I beg you, dear lady, not as though I wrote to you a new commandment, but that which we had from the beginning, that we love one another.', 'And now I beseech thee, lady, not as though I wrote a new commandment unto thee, but that which we had from the beginning, that we love one another.');
INSERT INTO `t_bbe` (`id`, `b`, `c`, `v`, `t`, `kjv`) VALUES (63001006, '2 JOHN', 1, 6, 'This is love, that we should walk according to his commandments. This is the commandment, even as you heard from the beginning, that you should walk in it.', 'And this is love, that we walk after his commandments. This is the commandment, That, as ye have heard from the beginning, ye should walk in it.');
INSERT INTO `t_bbe` (`id`, `b`, `c`, `v`, `t`, `kjv`) VALUES (63001007, '2 JOHN', 1, 7, 'For many deceivers have gone out into the world, those who don''t confess that Jesus Christ came in the flesh. This is the deceiver and the Antichrist.', 'For many deceivers are entered into the world, who confess not that Jesus Christ is come in the flesh. This is a deceiver and an antichrist.');
INSERT INTO `t_bbe` (`id`, `b`, `c`, `v`, `t`, `kjv`) VALUES (63001008, '2 JOHN', 1, 8, 'Watch yourselves, that we don''t lose the things which we have accomplished, but that we receive a full reward.', 'Look to yourselves, that we lose not those things which we have wrought, but that we receive a full reward.');
INSERT INTO `t_bbe` (`id`, `b`, `c`, `v`, `t`, `kjv`) VALUES (63001009, '2 JOHN', 1, 9, 'Whoever transgresses and doesn''t remain in the teaching of Christ, doesn''t have God. He who remains in the teaching, the same has both the Father and the Son.', 'Whosoever transgresseth, and abideth not in the doctrine of Christ, hath not God. He that abideth in the doctrine of Christ, he hath both the Father and the Son.');
INSERT INTO `t_bbe` (`id`, `b`, `c`, `v`, `t`, `kjv`) VALUES (63001010, '2 JOHN', 1, 10, 'If anyone comes to you, and doesn''t bring this teaching, don''t receive him into your house, and don''t welcome him,', 'If there come any unto you, and bring not this doctrine, receive him not into your house, neither bid him God speed:');
INSERT INTO `t_bbe` (`id`, `b`, `c`, `v`, `t`, `kjv`) VALUES (63001011, '2 JOHN', 1, 11, 'for he who welcomes him participates in his evil deeds.', 'For he that biddeth him God speed is partaker of his evil deeds.');
INSERT INTO `t_bbe` (`id`, `b`, `c`, `v`, `t`, `kjv`) VALUES (63001012, '2 JOHN', 1, 12, 'Having many things to write to you, I don''t want to do so with paper and ink, but I hope to come to you, and to speak face to face, that our joy may be made full.', 'Having many things to write unto you, I would not write with paper and ink: but I trust to come unto you, and speak face to face, that our joy may be full.');
INSERT INTO `t_bbe` (`id`, `b`, `c`, `v`, `t`, `kjv`) VALUES (63001013, '2 JOHN', 1, 13, 'The children of your chosen sister greet you. Amen.', 'The children of thy elect sister greet thee. Amen.');

INSERT INTO `quiz_level` (`level`) VALUES ('Level 1');
COMMIT;
PRAGMA user_version = 3;
